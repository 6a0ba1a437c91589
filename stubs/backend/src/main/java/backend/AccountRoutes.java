/*
 * Part of the backend stand-in (see Main): the account area. Sign-up (number or e-mail check,
 * registration with an optional referral code), login by phone number or social e-mail, the
 * profile and its picture, e-mail verification, social links, the messaging token, the
 * notifications, the goals of the personalisation survey and the contact form's messages.
 * Content: data/account.json (referral_points, texts of the notifications it sends).
 */
package backend;

import com.google.gson.JsonArray;
import com.google.gson.JsonObject;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.Base64;
import java.util.List;

final class AccountRoutes extends Routes {

    @Override
    void register(Router r) {
        r.post("checkEmailMobileNoexist", this::checkExists);
        r.post("registerV3", this::register);
        r.post("loginV2", this::login);
        r.post("referralcodeValidationV2", this::validateCode);
        r.post("userinfo", this::userInfo);
        r.post("updateuserdataV2", this::updateUser);
        r.post("uploadprofilepicture", this::uploadPicture);
        r.post("emailVerify", this::emailVerify);
        r.get("verifyEmail/{code}", this::verifyEmailLink);
        r.post("addSocialData", this::linkSocial);
        r.post("updatefcm", this::updateFcm);
        r.post("notificationList", this::notifications);
        r.post("changeNotificationStatus", this::readAllNotifications);
        r.post("updateNotificationStatus", this::readNotification);
        r.post("save_user_goals", this::saveGoal);
        r.post("reset_user_goals", this::resetGoal);
        r.post("contactus", this::contactUs);
    }

    /** Digits only, so that "98765 43210" and "9876543210" are one number. */
    private static String digits(String s) {
        return s.replaceAll("[^0-9]", "");
    }

    /** The account a phone number or e-mail (own or linked) belongs to, or null. */
    private static Store.User byNameOrMail(Store store, String value) {
        String v = value.trim();
        if (v.isEmpty()) {
            return null;
        }
        return store.find(u -> (!v.contains("@") && !digits(v).isEmpty() && digits(v).equals(digits(u.mobile)))
                || v.equalsIgnoreCase(u.email) || v.equalsIgnoreCase(u.fbEmail) || v.equalsIgnoreCase(u.gmEmail));
    }

    /** Answers "sucess" when the number or e-mail in `email` has no account yet. */
    private Object checkExists(Request req) {
        String value = req.param("email");
        if (value.trim().isEmpty()) {
            return obj("status", "failure", "message", "Please enter your mobile number or e-mail");
        }
        if (byNameOrMail(req.store, value) != null) {
            return obj("status", "failure", "message", (value.contains("@") ? "This e-mail" : "This mobile number")
                    + " is already registered. Please log in.");
        }
        return obj("status", "sucess", "message", "Not registered yet");
    }

    private Object register(Request req) {
        String name = req.param("user_name").trim();
        String mobile = req.param("user_mobile").trim();
        String email = req.param("user_email").trim();
        String socialType = req.param("social_type", req.param("login_type", "0"));
        if (name.isEmpty()) {
            return obj("status", "failure", "Message", "Please enter your name");
        }
        if (mobile.isEmpty() && email.isEmpty()) {
            return obj("status", "failure", "Message", "A mobile number or an e-mail is needed");
        }
        if ((!mobile.isEmpty() && byNameOrMail(req.store, mobile) != null) || byNameOrMail(req.store, email) != null) {
            return obj("status", "failure", "Message", "User already exists");
        }
        String code = req.param("referral_code").trim();
        Store.User referrer = code.isEmpty() ? null : req.store.find(u -> u.referralCode.equalsIgnoreCase(code));
        if (!code.isEmpty() && referrer == null) {
            return obj("status", "failure", "Message", "Invalid referral code");
        }
        Store.User u = req.store.addUser();
        u.name = name;
        u.mobile = mobile;
        u.email = email;
        u.gender = req.param("user_gender");
        u.dob = req.param("user_dob");
        u.measurements = req.param("user_measurements");
        u.country = req.param("country");
        u.countrycode = req.param("countrycode");
        u.socialType = socialType.isEmpty() ? "0" : socialType;
        u.socialId = req.param("social_id");
        if (u.socialType.equals("1")) {
            u.fbEmail = email;
        } else if (u.socialType.equals("2")) {
            u.gmEmail = email;
        }
        JsonObject texts = Data.get("account");
        u.otp = "";
        req.store.notify(u, str(texts, "welcome_title"), str(texts, "welcome_message").replace("{name}", name));
        if (referrer != null) {
            int points = Integer.parseInt(Data.string("account", "referral_points", "0"));
            u.referredBy = referrer.id;
            req.store.addCoins(u, "earn", points, "Referral", str(texts, "referral_joined_message"));
            req.store.addCoins(referrer, "earn", points, "Referral", str(texts, "referral_referrer_message").replace("{name}", name));
            req.store.notify(referrer, str(texts, "referral_title"),
                    str(texts, "referral_referrer_message").replace("{name}", name));
        }
        JsonObject reply = profile(req, u);
        reply.addProperty("status", "Sucess");
        reply.addProperty("Message", "Registration successful");
        reply.addProperty("token", req.store.newToken(u));
        return reply;
    }

    /** Login after the phone code or a social sign-in: `user_name` is the number or the e-mail. */
    private Object login(Request req) {
        Store.User u = byNameOrMail(req.store, req.param("user_name"));
        if (u == null) {
            return obj("status", "0", "Message", "No account is registered with these details. Please sign up.");
        }
        JsonObject reply = profile(req, u);
        reply.addProperty("status", "1");
        reply.addProperty("Message", "Login successful");
        reply.addProperty("token", req.store.newToken(u));
        JsonObject prakriti = Store.latest(u, "prakriti");
        JsonObject vikriti = Store.latest(u, "vikriti");
        reply.addProperty("prashna_prakriti", str(prakriti, "value"));
        reply.addProperty("vikriti", str(vikriti, "value"));
        boolean prashna = false;
        boolean sparshna = false;
        for (JsonObject result : u.results) {
            if (str(result, "type").equals("vikriti")) {
                prashna |= str(result, "source").equals("prashna");
                sparshna |= str(result, "source").equals("sparshna");
            }
        }
        reply.addProperty("vikriti_prashna", String.valueOf(prashna));
        reply.addProperty("vikriti_sprashna", String.valueOf(sparshna));
        return reply;
    }

    /** The fields of an account as login, registration and userinfo/ spell them. */
    static JsonObject profile(Request req, Store.User u) {
        return obj("id", u.id, "name", u.name, "mobile", u.mobile, "email", u.email, "gender", u.gender,
                "dob", u.dob, "measurements", u.measurements, "image", req.url(u.image), "countrycode", u.countrycode,
                "country", u.country, "referralcode", u.referralCode);
    }

    /**
     * A referral code at sign-up (no token: another user's code), or a promo code from a signed-in
     * user (data/coins.json promo_codes); answers "success" when it is good.
     */
    private Object validateCode(Request req) {
        String code = req.param("referral_code").trim();
        Store.User me = req.user();
        if (me == null) {
            if (!code.isEmpty() && req.store.find(u -> u.referralCode.equalsIgnoreCase(code)) != null) {
                return obj("status", "success", "message", "Referral code applied: you get "
                        + Data.string("account", "referral_points", "0") + " AyuSeeds when you sign up");
            }
            return obj("status", "failure", "message", "Invalid referral code");
        }
        for (JsonObject promo : Data.list("coins", "promo_codes")) {
            if (str(promo, "code").equalsIgnoreCase(code)) {
                return obj("status", "success", "message", str(promo, "message"));
            }
        }
        return obj("status", "failure", "message", "Invalid promo code");
    }

    private Object userInfo(Request req) {
        Store.User u = req.login();
        JsonObject data = profile(req, u);
        data.remove("referralcode");
        data.addProperty("created_on", u.createdOn);
        data.addProperty("modified_on", u.modifiedOn);
        data.addProperty("otp", u.otp);
        data.addProperty("status", u.status);
        data.addProperty("email_verify_status", u.emailVerified);
        return obj("status", true, "data", data);
    }

    private Object updateUser(Request req) {
        Store.User u = req.login();
        String mobile = req.param("user_mobile", u.mobile).trim();
        Store.User other = mobile.isEmpty() ? null : byNameOrMail(req.store, mobile);
        if (other != null && other != u) {
            return obj("status", "failure", "Message", "This mobile number is already registered");
        }
        if (req.param("user_name").trim().isEmpty()) {
            return obj("status", "failure", "Message", "Please enter your name");
        }
        u.name = req.param("user_name").trim();
        u.dob = req.param("user_dob", u.dob);
        u.gender = req.param("gender", u.gender);
        u.mobile = mobile;
        u.countrycode = req.param("countrycode", u.countrycode);
        u.country = req.param("country", u.country);
        u.measurements = req.param("user_measurements", u.measurements);
        u.modifiedOn = Store.now();
        return obj("status", "success", "Message", "Your profile has been updated");
    }

    /** `image`: a Base64 JPEG; kept and served back under uploads/profile/. */
    private Object uploadPicture(Request req) {
        Store.User u = req.login();
        byte[] bytes;
        try {
            bytes = Base64.getMimeDecoder().decode(req.param("image"));
        } catch (IllegalArgumentException e) {
            bytes = new byte[0];
        }
        if (bytes.length == 0) {
            return obj("status", "failure", "message", "No image received");
        }
        String path = "uploads/profile/" + u.id + "-" + req.store.nextId("picture") + ".jpg";
        req.store.files.put(path, bytes);
        u.image = path;
        u.modifiedOn = Store.now();
        return obj("status", "sucess", "message", "Profile picture updated", "data", obj("image", req.url(path)));
    }

    /**
     * "Sends" the verification mail: the link it would carry is written to the log; opening it
     * (GET verifyEmail/<code>) marks the address verified.
     */
    private Object emailVerify(Request req) {
        Store.User u = req.login();
        String email = req.param("email", u.email).trim();
        if (!email.matches("[^@\\s]+@[^@\\s]+\\.[^@\\s]+")) {
            return obj("status", "failure", "message", "Please enter a valid e-mail");
        }
        String code = u.id + "-" + req.store.nextId("verification");
        u.extra.put("verify:" + code, email);
        System.out.println("backend: verification link for " + email + ": " + req.url("verifyEmail/" + code));
        return obj("status", "success", "message", "A verification link has been sent to " + email);
    }

    private Object verifyEmailLink(Request req) {
        String code = req.pathParams.get("code");
        Store.User u = req.store.users.get(code.split("-")[0]);
        Object email = u == null ? null : u.extra.remove("verify:" + code);
        if (email == null) {
            return obj("status", "failure", "message", "This link is not valid");
        }
        u.email = (String) email;
        u.emailVerified = "1";
        return obj("status", "success", "message", "Your e-mail is verified");
    }

    /** Links a Google ("2") or Facebook ("1") account by its e-mail. */
    private Object linkSocial(Request req) {
        Store.User u = req.login();
        String socialEmail = req.param("socialemail").trim();
        String type = req.param("type");
        Store.User other = byNameOrMail(req.store, socialEmail);
        if (socialEmail.isEmpty() || !(type.equals("1") || type.equals("2"))) {
            return obj("status", "failure", "message", "Nothing to link");
        }
        if (other != null && other != u) {
            return obj("status", "failure", "message", "This account is linked to another user");
        }
        if (type.equals("1")) {
            u.fbEmail = socialEmail;
        } else {
            u.gmEmail = socialEmail;
        }
        u.extra.put("social_id_" + type, req.param("socialid"));
        return obj("status", "success", "message", (type.equals("1") ? "Facebook" : "Google") + " account linked");
    }

    private Object updateFcm(Request req) {
        Store.User u = req.login();
        u.fcm = req.param("fcm");
        u.deviceId = req.param("deviceid");
        return obj("status", "sucess", "message", "Token saved");
    }

    /** The user's notifications, oldest first (the app shows them reversed). */
    private Object notifications(Request req) {
        Store.User u = req.login();
        JsonArray rows = new JsonArray();
        for (JsonObject n : u.notifications) {
            JsonObject row = n.deepCopy();
            row.addProperty("notification_id", str(n, "id"));
            rows.add(req.withUrls(row));
        }
        return rows;
    }

    private Object readAllNotifications(Request req) {
        Store.User u = req.login();
        int n = Store.unread(u);
        u.notifications.forEach(o -> o.addProperty("readstatus", "1"));
        return obj("status", "Sucess", "message", n == 1 ? "1 notification marked as read" : n + " notifications marked as read");
    }

    private Object readNotification(Request req) {
        Store.User u = req.login();
        for (JsonObject n : u.notifications) {
            if (str(n, "id").equals(req.param("notification_id"))) {
                n.addProperty("readstatus", "1");
                return obj("status", "success", "message", "Notification read");
            }
        }
        return obj("status", "failure", "message", "No such notification");
    }

    private static final List<String> GOAL_IDS = Arrays.asList("1", "2", "3", "4", "5", "6", "7");
    private static final List<String> FOCUS = Arrays.asList("Yogasana", "Pranayama", "Meditation", "Mudras", "Kriyas");
    private static final List<String> LEVELS = Arrays.asList("101", "102", "103");

    /**
     * The personalisation survey: goal ids 1-7 (`goad_ids`, as the app spells it), `focus_on` among
     * the five practices, `experience_level` 101-103 and a 1-based `time_slot`, all comma lists
     * where several may be chosen. Kept as the user's goal, which dashboard/ hands back.
     */
    private Object saveGoal(Request req) {
        Store.User u = req.login();
        String goals = req.param("goad_ids").trim();
        String focus = req.param("focus_on").trim();
        String level = req.param("experience_level").trim();
        String slot = req.param("time_slot").trim();
        if (goals.isEmpty() || !GOAL_IDS.containsAll(Arrays.asList(goals.split("\\s*,\\s*")))) {
            return obj("status", "failure", "message", "Please choose your goals");
        }
        if (focus.isEmpty() || !FOCUS.containsAll(Arrays.asList(focus.split("\\s*,\\s*")))) {
            return obj("status", "failure", "message", "Please choose what to focus on");
        }
        if (!LEVELS.contains(level)) {
            return obj("status", "failure", "message", "Please choose your experience level");
        }
        if (!slot.matches("[1-9][0-9]*")) {
            return obj("status", "failure", "message", "Please choose a time slot");
        }
        u.goal = obj("goad_ids", goals, "focus_on", focus, "experience_level", level, "time_slot", slot);
        return obj("status", "Success", "message", "Your preferences are saved");
    }

    private Object resetGoal(Request req) {
        Store.User u = req.login();
        u.goal = null;
        return obj("status", "success", "message", "Your preferences are reset");
    }

    /**
     * A message from the contact form (`name`, `email`, `subject`, `message`), kept with the
     * user's other records under extra "contact_messages"; answers "Success" with a `Message`.
     */
    @SuppressWarnings("unchecked")
    private Object contactUs(Request req) {
        Store.User u = req.login();
        String subject = req.param("subject").trim();
        String message = req.param("message").trim();
        if (subject.isEmpty() || message.isEmpty()) {
            return obj("status", "failure", "Message", "Please enter a subject and a message");
        }
        String email = req.param("email", u.email).trim();
        List<JsonObject> messages = (List<JsonObject>) u.extra.computeIfAbsent("contact_messages", k -> new ArrayList<JsonObject>());
        messages.add(obj("id", req.store.nextId("contact"), "name", req.param("name", u.name).trim(), "email", email,
                "subject", subject, "message", message, "timestamp", Store.now()));
        return obj("status", "Success", "Message", "Thank you for writing to us. We will reply to " + email + " soon.");
    }
}
