# run by exec-maven-plugin (generate-sources): unpacks the AARs' classes and makes R with Debian's aapt
set -eu
T=$PWD/target RES="" PKGS=""
pkg() { sed -n 's/.*package="\([^"]*\)".*/\1/p' "$1" | head -n 1; }
unpack() { if command -v unzip >/dev/null; then unzip -qo "$1" -d "$2"; else (cd "$2" && "${JAR:-jar}" xf "$1"); fi; }
mkdir -p "$T/classes" "$T/test-classes/com/android/tools" "$T/generated-sources/r"
for aar in "$T"/aar/*/*.aar; do
  d=$T/aar-x/$(basename "$aar" .aar) dest=$T/classes
  case $aar in */aar/test/*) dest=$T/test-classes ;; esac
  if [ ! -e "$d/.done" ]; then
    mkdir -p "$d" && unpack "$aar" "$d"
    for j in "$d"/classes.jar "$d"/libs/*.jar; do if [ -e "$j" ]; then unpack "$j" "$dest"; fi; done
    find "$d" -path '*/res/values*' -name '*.xml' -exec sed -i -e 's/<id name=/<item type="id" name=/g' \
      -e 's/<attr format="[^"]*" name="android:/<attr name="android:/g' {} +
    find "$d" -path '*/res/layout*' -name '*.xml' -exec sed -i 's/"@id\//"@+id\//g' {} +
    touch "$d/.done"
  fi
  if [ -n "$(ls -A "$d/res" 2>/dev/null)" ]; then RES="$RES -S $d/res" PKGS="$PKGS:$(pkg "$d/AndroidManifest.xml")"; fi
done
rm -f "$T/classes/module-info.class"
${AAPT:-aapt} package -f -m --auto-add-overlay -M src/main/AndroidManifest.xml -S src/main/res $RES \
  -I "${FRAMEWORK_RES:-/usr/share/android-framework-res/framework-res.apk}" --extra-packages "${PKGS#:}" \
  -J "$T/generated-sources/r" -F "$T/resources.ap_"
printf 'android_merged_manifest=%s\nandroid_resource_apk=%s\nandroid_custom_package=%s\n' \
  "$PWD/src/main/AndroidManifest.xml" "$T/resources.ap_" "$(pkg src/main/AndroidManifest.xml)" \
  > "$T/test-classes/com/android/tools/test_config.properties"
