#!/usr/bin/env bash
# Run by Maven (generate-sources): puts the classes of every unpacked AAR into target/classes, then
# compiles and links the AARs' and the app's resources with Debian's aapt2, generating R for
# belvivex.com and each library package, and writes Robolectric's test_config.properties.
set -euo pipefail
B=$1
cd "$(dirname "$0")/.."
FW=/usr/share/android-framework-res/framework-res.apk
A=$B/aar W=$B/res-work
mkdir -p "$B/classes" "$W" "$B/test-classes/com/android/tools"

# AAR classes: unpacked once per change of the AARs.
if [ ! -f "$B/classes/.aar-stamp" ] || [ -n "$(find "$A" -name '*.aar' -newer "$B/classes/.aar-stamp")" ]; then
  for f in "$A"/*.aar; do
    d=${f%.aar}/
    rm -rf "$d"; unzip -qo "$f" -d "$d"
    for j in "$d"classes.jar "$d"libs/*.jar; do
      [ -f "$j" ] && unzip -qqo "$j" -d "$B/classes"
    done
  done
  touch "$B/classes/.aar-stamp"
fi

# AAR resources, in dependency order (the order of the AARs in pom.xml), each compiled once.
libs=() aars=()
for n in $(grep -o '<destFileName>[^<]*' pom.xml | sed 's|.*>||; s|\.aar$||'); do
  aars+=("$A/$n")
  [ -d "$A/$n/res" ] || continue
  if [ ! -f "$W/$n.zip" ]; then
    rm -rf "$W/$n"; cp -r "$A/$n/res" "$W/$n"
    # Folders for API 31 and up name framework resources that API 29's framework-res lacks.
    find "$W/$n" -maxdepth 1 -type d -regextype posix-extended -regex '.*-v(3[1-9]|[4-9][0-9])(-.*)?' -exec rm -rf {} +
    python3 scripts/fix-res.py "$W/$n"
    aapt2 compile --dir "$W/$n" -o "$W/$n.zip"
  fi
  libs+=(-R "$W/$n.zip")
done

rm -f "$W/app.zip"
aapt2 compile --dir src/main/res -o "$W/app.zip"
rm -rf "$B/generated-sources/r" "$B/generated-sources/r-libs"
mkdir -p "$B/generated-sources/r"
aapt2 link -I "$FW" --manifest src/main/AndroidManifest.xml --auto-add-overlay "${libs[@]}" -R "$W/app.zip" \
  --java "$B/generated-sources/r" --output-text-symbols "$W/R.txt" -o "$B/resources.ap_"
# Each library's R holds only its own names (javac alone compiles them).
python3 scripts/lib-r.py "$W/R.txt" "$B/generated-sources/r-libs" "${aars[@]}"

mkdir -p "$B/assets"
cat > "$B/test-classes/com/android/tools/test_config.properties" <<EOF
android_merged_manifest=$PWD/src/main/AndroidManifest.xml
android_resource_apk=$B/resources.ap_
android_merged_assets=$B/assets
android_custom_package=belvivex.com
EOF
