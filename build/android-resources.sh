#!/usr/bin/env bash
# Unpacks the AARs that maven-dependency-plugin copied into target/aars: their classes go into
# target/classes, their res/ to aapt, which makes R for the app and every library package and the
# resource APK that Robolectric reads (target/resources.ap_).
set -euo pipefail
cd "$(dirname "$0")/.."
T=target
U=$T/aar-unpacked
mkdir -p "$U" "$T/classes" "$T/test-classes/com/android/tools" "$T/generated-sources/r"

if [ ! -f "$U/.done" ] || [ -n "$(find $T/aars -newer "$U/.done" -name '*.aar' | head -1)" ]; then
  rm -rf "$U" && mkdir -p "$U"
  for aar in $T/aars/*.aar; do
    d=$U/$(basename "$aar" .aar)
    mkdir -p "$d" && unzip -qo "$aar" -d "$d"
    [ -f "$d/classes.jar" ] && unzip -qo "$d/classes.jar" -d "$T/classes" -x 'META-INF/*'
    for j in "$d"/libs/*.jar; do [ -f "$j" ] && unzip -qo "$j" -d "$T/classes" -x 'META-INF/*'; done
    if [ -d "$d/res" ]; then
      # aapt v1 rejects three things that newer AARs hold.
      find "$d/res" -path '*/values*' -name '*.xml' -exec sed -i -E \
        -e 's#<id name="([^"]*)"\s*/>#<item type="id" name="\1"/>#g' \
        -e 's#<attr format="[^"]*" name="(android:[^"]*)"#<attr name="\1"#g' \
        -e 's#<attr name="(android:[^"]*)" format="[^"]*"#<attr name="\1"#g' {} +
      find "$d/res" \( -path '*/layout*' -o -path '*/menu*' -o -path '*/xml*' \) -name '*.xml' \
        -exec sed -i -E 's#"@id/#"@+id/#g' {} +
    fi
  done
  touch "$U/.done"
fi

res_args=()
pkgs=()
for d in $U/*/; do
  if [ -d "$d/res" ] && [ -n "$(ls -A "$d/res")" ]; then
    res_args+=(-S "$d/res")
    pkgs+=("$(sed -n 's/.*package="\([^"]*\)".*/\1/p' "$d/AndroidManifest.xml" | head -1)")
  fi
done
assets=()
[ -d src/main/assets ] && assets=(-A src/main/assets)
aapt package -f -m --auto-add-overlay -M src/main/AndroidManifest.xml -S src/main/res "${res_args[@]}" \
  "${assets[@]}" -I /usr/share/android-framework-res/framework-res.apk -J $T/generated-sources/r \
  --extra-packages "$(IFS=:; echo "${pkgs[*]}")" -F $T/resources.ap_

cat > $T/test-classes/com/android/tools/test_config.properties <<PROPS
android_resource_apk=$PWD/$T/resources.ap_
android_merged_manifest=$PWD/src/main/AndroidManifest.xml
android_custom_package=com.projects.ayurythm
PROPS
