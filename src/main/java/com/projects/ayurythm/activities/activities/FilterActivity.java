/*
 * Filter picker with three single-choice groups: dosha type (prakriti or vikriti), level
 * (Beginner, Intermediate, Advanced) and one of seven focus tags. Tapping an option row stores its
 * value in the group's field and shows only that row's marker image, hiding the rest of the group.
 * At startup the last saved choices are read back through SharedPrefUtil under FILTER_DOSHA,
 * FILTER_LEVEL and FILTER_TAGS to restore the fields and markers. The done button writes all three
 * fields back, raises AppConstants.FILTER_CHANGED and finishes; the close button leaves without
 * writing the taps.
 */
package com.projects.ayurythm.activities.activities;

import android.content.Context;
import android.content.SharedPreferences;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;

import com.projects.ayurythm.R;
import com.projects.ayurythm.activities.utils.AppConstants;
import com.projects.ayurythm.activities.utils.SharedPrefUtil;

public class FilterActivity extends AppCompatActivity {

    /**
     * Marker images, one per option; after a tap only the tapped option's marker is visible within
     * its group.
     */
    private ImageView imgPrakriti;
    private ImageView imgVikriti;
    private ImageView imgBeginner;
    private ImageView imgIntermediate;
    private ImageView imgAdvanced;
    private ImageView imgBalance;
    private ImageView imgStrength;
    private ImageView imgDigestion;
    private ImageView imgFlexibility;
    private ImageView imgWeightLoss;
    private ImageView imgRelievingStress;
    private ImageView imgImmunity;

    /**
     * Tappable option rows; each one is paired with the marker image of the same name and sets the
     * matching group field.
     */
    private RelativeLayout titlePrakriti;
    private RelativeLayout titleVikriti;
    private RelativeLayout titleBeginner;
    private RelativeLayout titleIntermediate;
    private RelativeLayout titleAdvanced;
    private RelativeLayout titleBalance;
    private RelativeLayout titleStrength;
    private RelativeLayout titleDigestion;
    private RelativeLayout titleFlexibility;
    private RelativeLayout titleWeightLoss;
    private RelativeLayout titleRelievingStress;
    private RelativeLayout titleImmunity;
    private ImageView imageViewClose;
    private TextView textdone;
    private String authToken;
    private String dosha;
private String mPrakritiDosha;
    /**
     * Current choice of each group, passed from the restore code and the tap handlers to the done
     * button. doshaTags holds "prakriti" or "vikriti", levelTags one of the three level names or
     * "", listTags one of the seven tag names or "". Any of them stays null when the saved value
     * matches no option and nothing is tapped.
     */
    private String doshaTags;
    private String levelTags;
    private String listTags;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_filter);
        // Switches status bar icons to a dark tint for a light background; the call replaces the
        // whole set of system UI flags on the decor view instead of adding to it.
        getWindow().getDecorView().setSystemUiVisibility(View.SYSTEM_UI_FLAG_LIGHT_STATUS_BAR);
        AppConstants.setApplicationLanguage(FilterActivity.this, new SharedPrefUtil(FilterActivity.this).getString("LANGUAGE","en"));
        SharedPreferences sharedPref = getSharedPreferences("AyuRythm_sharedPreference", Context.MODE_PRIVATE);
        authToken = sharedPref.getString("auth_token", "");
        dosha = sharedPref.getString("dosha", "kapha");
        mPrakritiDosha = sharedPref.getString("prakriti_dosha", "vatta");
        imageViewClose = findViewById(R.id.imageViewClose);
        textdone = findViewById(R.id.textdone);
        titleBalance = findViewById(R.id.titleBalance);
        titleStrength = findViewById(R.id.titleStrength);
        titleDigestion = findViewById(R.id.titleDigestion);
        titleFlexibility = findViewById(R.id.titleFlexibility);
        titleWeightLoss = findViewById(R.id.titleWeightLoss);
        titleRelievingStress = findViewById(R.id.titleRelievingStress);
        titleImmunity = findViewById(R.id.titleImmunity);

        imgBalance = findViewById(R.id.imgBalance);
        imgStrength = findViewById(R.id.imgStrength);
        imgDigestion = findViewById(R.id.imgDigestion);
        imgFlexibility = findViewById(R.id.imgFlexibility);
        imgWeightLoss = findViewById(R.id.imgWeightLoss);
        imgRelievingStress = findViewById(R.id.imgRelievingStress);
        imgImmunity = findViewById(R.id.imgImmunity);


        titlePrakriti = findViewById(R.id.titleprakriti);
        titleVikriti = findViewById(R.id.titlevikriti);

        imgPrakriti = findViewById(R.id.imgprakriti);
        imgVikriti = findViewById(R.id.imgvikriti);

        titleBeginner = findViewById(R.id.titleBeginner);
        titleIntermediate = findViewById(R.id.titleIntermediate);
        titleAdvanced = findViewById(R.id.titleAdvanced);

        imgBeginner = findViewById(R.id.imgBeginner);
        imgIntermediate = findViewById(R.id.imgIntermediate);
        imgAdvanced = findViewById(R.id.imgAdvanced);


        // This activity does not override onBackPressed, so the default back handling finishes it
        // and the in-memory choices made by taps are dropped without being written.
        imageViewClose.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                onBackPressed();
            }
        });

        textdone.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {

             // All three groups are written on each tap of done, including values the user did not
             // touch, so the stored set matches what the screen showed at that moment.
             new SharedPrefUtil(FilterActivity.this).saveString("FILTER_DOSHA",doshaTags);
             new SharedPrefUtil(FilterActivity.this).saveString("FILTER_LEVEL",levelTags);
             new SharedPrefUtil(FilterActivity.this).saveString("FILTER_TAGS",listTags);
             // A static flag shared through AppConstants; this class only raises it, and it is set
             // before finish so it is already true when the screen underneath resumes.
             AppConstants.FILTER_CHANGED = true;
                // No result intent is set, so the choice reaches other screens only through the
                // saved preferences and the flag.
                finish();



            }
        });

        // Dosha group: there are two options, so each handler shows its own marker and hides the
        // other.
        titlePrakriti.setOnClickListener((v)->{
            doshaTags = "prakriti";

            imgPrakriti.setVisibility(View.VISIBLE);
            imgVikriti.setVisibility(View.GONE);
        });

        titleVikriti.setOnClickListener((v)->{
            doshaTags = "vikriti";
            imgPrakriti.setVisibility(View.GONE);
            imgVikriti.setVisibility(View.VISIBLE);
        });

        // Level group: each of the three handlers sets levelTags and shows only its own marker.
        // Tapping the chosen row again keeps it chosen, so no tap clears a level once one is
        // picked.
        titleBeginner.setOnClickListener((v)->{
            levelTags = "Beginner";
            imgBeginner.setVisibility(View.VISIBLE);
            imgIntermediate.setVisibility(View.GONE);
            imgAdvanced.setVisibility(View.GONE);
        });

        titleIntermediate.setOnClickListener((v)->{
            levelTags = "Intermediate";

            imgBeginner.setVisibility(View.GONE);
            imgIntermediate.setVisibility(View.VISIBLE);
            imgAdvanced.setVisibility(View.GONE);
        });

        titleAdvanced.setOnClickListener((v)->{
            levelTags = "Advanced";

            imgBeginner.setVisibility(View.GONE);
            imgIntermediate.setVisibility(View.GONE);
            imgAdvanced.setVisibility(View.VISIBLE);
        });

        // Focus-tag group: seven handlers follow the same pattern, each setting listTags to its
        // exact label (with the capitals and space the restore code compares against) and hiding
        // the other six markers. Example: tapping Weight Loss and then Balance leaves listTags as
        // "Balance" with only imgBalance visible.
        titleImmunity.setOnClickListener((v)->{
            listTags = "Immunity";

            imgBalance.setVisibility(View.GONE);
            imgStrength.setVisibility(View.GONE);
            imgDigestion.setVisibility(View.GONE);
            imgFlexibility.setVisibility(View.GONE);
            imgWeightLoss.setVisibility(View.GONE);
            imgRelievingStress.setVisibility(View.GONE);
            imgImmunity.setVisibility(View.VISIBLE);

        });

        titleRelievingStress.setOnClickListener((v)->{

            listTags = "Relieving Stress";
            imgBalance.setVisibility(View.GONE);
            imgStrength.setVisibility(View.GONE);
            imgDigestion.setVisibility(View.GONE);
            imgFlexibility.setVisibility(View.GONE);
            imgWeightLoss.setVisibility(View.GONE);
            imgRelievingStress.setVisibility(View.VISIBLE);
            imgImmunity.setVisibility(View.GONE);

        });

        titleWeightLoss.setOnClickListener((v)->{
            listTags = "Weight Loss";
            imgBalance.setVisibility(View.GONE);
            imgStrength.setVisibility(View.GONE);
            imgDigestion.setVisibility(View.GONE);
            imgFlexibility.setVisibility(View.GONE);
            imgWeightLoss.setVisibility(View.VISIBLE);
            imgRelievingStress.setVisibility(View.GONE);
            imgImmunity.setVisibility(View.GONE);
        });

        titleFlexibility.setOnClickListener((v)->{

            listTags = "Flexibility";

            imgBalance.setVisibility(View.GONE);
            imgStrength.setVisibility(View.GONE);
            imgDigestion.setVisibility(View.GONE);
            imgFlexibility.setVisibility(View.VISIBLE);
            imgWeightLoss.setVisibility(View.GONE);
            imgRelievingStress.setVisibility(View.GONE);
            imgImmunity.setVisibility(View.GONE);
        });

        titleDigestion.setOnClickListener((v)->{

            listTags = "Digestion";
            imgBalance.setVisibility(View.GONE);
            imgStrength.setVisibility(View.GONE);
            imgDigestion.setVisibility(View.VISIBLE);
            imgFlexibility.setVisibility(View.GONE);
            imgWeightLoss.setVisibility(View.GONE);
            imgRelievingStress.setVisibility(View.GONE);
            imgImmunity.setVisibility(View.GONE);

        });

        titleStrength.setOnClickListener((v)->{

            listTags = "Strength";

            imgBalance.setVisibility(View.GONE);
            imgStrength.setVisibility(View.VISIBLE);
            imgDigestion.setVisibility(View.GONE);
            imgFlexibility.setVisibility(View.GONE);
            imgWeightLoss.setVisibility(View.GONE);
            imgRelievingStress.setVisibility(View.GONE);
            imgImmunity.setVisibility(View.GONE);

        });

        titleBalance.setOnClickListener((v)->{

            listTags = "Balance";
            imgBalance.setVisibility(View.VISIBLE);
            imgStrength.setVisibility(View.GONE);
            imgDigestion.setVisibility(View.GONE);
            imgFlexibility.setVisibility(View.GONE);
            imgWeightLoss.setVisibility(View.GONE);
            imgRelievingStress.setVisibility(View.GONE);
            imgImmunity.setVisibility(View.GONE);

        });

        // Restoring the dosha choice: TextUtils.isEmpty treats both null and "" as empty, so the
        // equalsIgnoreCase calls in the else part never run on null. With nothing saved the choice
        // defaults to vikriti and is written at once, so FILTER_DOSHA is non-empty from then on
        // even if the user closes without tapping done.
        if(TextUtils.isEmpty(new SharedPrefUtil(FilterActivity.this).getString("FILTER_DOSHA")))
        {
            doshaTags = "vikriti";
            new SharedPrefUtil(FilterActivity.this).saveString("FILTER_DOSHA",doshaTags);
            imgVikriti.setVisibility(View.VISIBLE);
            imgPrakriti.setVisibility(View.GONE);

        }else{

            // Matching ignores case and the lowercase form is written back; for example a stored
            // "Prakriti" is saved again as "prakriti". A stored value that matches neither option
            // leaves doshaTags null and both markers as the layout set them.
            if(new SharedPrefUtil(FilterActivity.this).getString("FILTER_DOSHA").equalsIgnoreCase("prakriti"))
            {
                doshaTags = "prakriti";
                new SharedPrefUtil(FilterActivity.this).saveString("FILTER_DOSHA",doshaTags);
                imgPrakriti.setVisibility(View.VISIBLE);
                imgVikriti.setVisibility(View.GONE);

            }else if(new SharedPrefUtil(FilterActivity.this).getString("FILTER_DOSHA").equalsIgnoreCase("vikriti"))
            {
                doshaTags = "vikriti";
                new SharedPrefUtil(FilterActivity.this).saveString("FILTER_DOSHA",doshaTags);
                imgVikriti.setVisibility(View.VISIBLE);
                imgPrakriti.setVisibility(View.GONE);
            }

        }

        // Restoring the level: unlike the dosha group there is no default. An empty or missing
        // value becomes "" with all three markers hidden, meaning no level is selected.
        if(TextUtils.isEmpty(new SharedPrefUtil(FilterActivity.this).getString("FILTER_LEVEL")))
        {
            levelTags = "";
            new SharedPrefUtil(FilterActivity.this).saveString("FILTER_LEVEL",levelTags);
            imgBeginner.setVisibility(View.GONE);
            imgIntermediate.setVisibility(View.GONE);
            imgAdvanced.setVisibility(View.GONE);


        }else{

            // Each branch rewrites the value in its capitalised form, e.g. "beginner" is stored
            // back as "Beginner"; an unmatched value leaves levelTags null and the markers as
            // inflated.
            if(new SharedPrefUtil(FilterActivity.this).getString("FILTER_LEVEL").equalsIgnoreCase("Beginner"))
            {
                levelTags = "Beginner";
                new SharedPrefUtil(FilterActivity.this).saveString("FILTER_LEVEL",levelTags);
                imgBeginner.setVisibility(View.VISIBLE);
                imgIntermediate.setVisibility(View.GONE);
                imgAdvanced.setVisibility(View.GONE);

            }else if(new SharedPrefUtil(FilterActivity.this).getString("FILTER_LEVEL").equalsIgnoreCase("Intermediate"))
            {
                levelTags = "Intermediate";
                new SharedPrefUtil(FilterActivity.this).saveString("FILTER_LEVEL",levelTags);
                imgIntermediate.setVisibility(View.VISIBLE);
                imgBeginner.setVisibility(View.GONE);
                imgAdvanced.setVisibility(View.GONE);
            }else if(new SharedPrefUtil(FilterActivity.this).getString("FILTER_LEVEL").equalsIgnoreCase("Advanced"))
            {
                levelTags = "Advanced";
                new SharedPrefUtil(FilterActivity.this).saveString("FILTER_LEVEL",levelTags);
                imgIntermediate.setVisibility(View.GONE);
                imgBeginner.setVisibility(View.GONE);
                imgAdvanced.setVisibility(View.VISIBLE);
            }

        }

        // Restoring the focus tag follows the same rules as the level: empty means "" and no
        // marker, and a case-insensitive match restores the choice and rewrites its exact label.
        if(TextUtils.isEmpty(new SharedPrefUtil(FilterActivity.this).getString("FILTER_TAGS")))
        {
            listTags = "";
            new SharedPrefUtil(FilterActivity.this).saveString("FILTER_TAGS",listTags);
            imgBalance.setVisibility(View.GONE);
            imgStrength.setVisibility(View.GONE);
            imgDigestion.setVisibility(View.GONE);
            imgFlexibility.setVisibility(View.GONE);
            imgWeightLoss.setVisibility(View.GONE);
            imgRelievingStress.setVisibility(View.GONE);
            imgImmunity.setVisibility(View.GONE);

        }else{

            // The seven labels are distinct, so the order of these checks does not change which
            // branch matches. The compared labels must stay identical to the ones set by the tap
            // handlers above, or a saved choice would not be restored.
            if(new SharedPrefUtil(FilterActivity.this).getString("FILTER_TAGS").equalsIgnoreCase("Weight Loss"))
            {
                listTags = "Weight Loss";
                new SharedPrefUtil(FilterActivity.this).saveString("FILTER_TAGS",listTags);
                imgBalance.setVisibility(View.GONE);
                imgStrength.setVisibility(View.GONE);
                imgDigestion.setVisibility(View.GONE);
                imgFlexibility.setVisibility(View.GONE);
                imgWeightLoss.setVisibility(View.VISIBLE);
                imgRelievingStress.setVisibility(View.GONE);
                imgImmunity.setVisibility(View.GONE);
            }else if(new SharedPrefUtil(FilterActivity.this).getString("FILTER_TAGS").equalsIgnoreCase("Immunity"))
            {
                listTags = "Immunity";
                new SharedPrefUtil(FilterActivity.this).saveString("FILTER_TAGS",listTags);

                imgBalance.setVisibility(View.GONE);
                imgStrength.setVisibility(View.GONE);
                imgDigestion.setVisibility(View.GONE);
                imgFlexibility.setVisibility(View.GONE);
                imgWeightLoss.setVisibility(View.GONE);
                imgRelievingStress.setVisibility(View.GONE);
                imgImmunity.setVisibility(View.VISIBLE);

            }else if(new SharedPrefUtil(FilterActivity.this).getString("FILTER_TAGS").equalsIgnoreCase("Relieving Stress"))
            {
                listTags = "Relieving Stress";
                new SharedPrefUtil(FilterActivity.this).saveString("FILTER_TAGS",listTags);
                imgBalance.setVisibility(View.GONE);
                imgStrength.setVisibility(View.GONE);
                imgDigestion.setVisibility(View.GONE);
                imgFlexibility.setVisibility(View.GONE);
                imgWeightLoss.setVisibility(View.GONE);
                imgRelievingStress.setVisibility(View.VISIBLE);
                imgImmunity.setVisibility(View.GONE);

            }else if(new SharedPrefUtil(FilterActivity.this).getString("FILTER_TAGS").equalsIgnoreCase("Flexibility"))
            {
                listTags = "Flexibility";
                new SharedPrefUtil(FilterActivity.this).saveString("FILTER_TAGS",listTags);
                imgBalance.setVisibility(View.GONE);
                imgStrength.setVisibility(View.GONE);
                imgDigestion.setVisibility(View.GONE);
                imgFlexibility.setVisibility(View.VISIBLE);
                imgWeightLoss.setVisibility(View.GONE);
                imgRelievingStress.setVisibility(View.GONE);
                imgImmunity.setVisibility(View.GONE);

            }else if(new SharedPrefUtil(FilterActivity.this).getString("FILTER_TAGS").equalsIgnoreCase("Digestion"))
            {
                listTags = "Digestion";
                new SharedPrefUtil(FilterActivity.this).saveString("FILTER_TAGS",listTags);
                imgBalance.setVisibility(View.GONE);
                imgStrength.setVisibility(View.GONE);
                imgDigestion.setVisibility(View.VISIBLE);
                imgFlexibility.setVisibility(View.GONE);
                imgWeightLoss.setVisibility(View.GONE);
                imgRelievingStress.setVisibility(View.GONE);
                imgImmunity.setVisibility(View.GONE);
            }else if(new SharedPrefUtil(FilterActivity.this).getString("FILTER_TAGS").equalsIgnoreCase("Strength"))
            {
                listTags = "Strength";
                new SharedPrefUtil(FilterActivity.this).saveString("FILTER_TAGS",listTags);
                imgBalance.setVisibility(View.GONE);
                imgStrength.setVisibility(View.VISIBLE);
                imgDigestion.setVisibility(View.GONE);
                imgFlexibility.setVisibility(View.GONE);
                imgWeightLoss.setVisibility(View.GONE);
                imgRelievingStress.setVisibility(View.GONE);
                imgImmunity.setVisibility(View.GONE);
            }else if(new SharedPrefUtil(FilterActivity.this).getString("FILTER_TAGS").equalsIgnoreCase("Balance"))
            {
                // Balance is the last check; a stored tag outside the seven labels falls past it,
                // leaving listTags null and the markers as inflated.
                listTags = "Balance";
                new SharedPrefUtil(FilterActivity.this).saveString("FILTER_TAGS",listTags);
                imgBalance.setVisibility(View.VISIBLE);
                imgStrength.setVisibility(View.GONE);
                imgDigestion.setVisibility(View.GONE);
                imgFlexibility.setVisibility(View.GONE);
                imgWeightLoss.setVisibility(View.GONE);
                imgRelievingStress.setVisibility(View.GONE);
                imgImmunity.setVisibility(View.GONE);
            }

        }

    }
}
