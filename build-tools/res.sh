#!/usr/bin/env bash
# Android resources without Gradle: explode the AARs (classes onto the class path), compile every
# library's res/ and the app's res/ with aapt2, link one .ap_ against the API-34 android-all jar with
# the committed R numbers as stable ids, generate R for the app's and every library's package, and
# tell Robolectric where the result is.  usage: res.sh BASEDIR TARGET TEST_CLASSES
set -euo pipefail
base=$1; target=$2; testout=$3
aapt2=${AAPT2:-aapt2}
aars=$target/aars; rb=$target/res-build; rsrc=$target/generated-sources/aapt2-r
mkdir -p "$aars" "$rb/compiled" "$rb/assets" "$target/classes"
for f in "$target"/aar-files/*.aar; do
  d=$aars/$(basename "$f" .aar)
  if [ ! -d "$d" ]; then
    mkdir -p "$d" && (cd "$d" && jar xf "$f")
  fi
  if [ ! -e "$d/.classes-done" ]; then
    for j in "$d"/classes.jar "$d"/libs/*.jar; do
      [ -e "$j" ] || continue
      unzip -qo "$j" -d "$target/classes" -x 'META-INF/MANIFEST.MF' 'META-INF/*.SF' 'META-INF/*.RSA' 'META-INF/versions/*' 'module-info.class' >/dev/null
    done
    touch "$d/.classes-done"
  fi
done
java "$base/build-tools/AarResPrep.java" "$aars" "$rb/prepared" >/dev/null
# aapt2 2.19 crashes linking core-splashscreen's reference to this framework icon: use a framework colour
grep -rl '@android:drawable/sym_def_app_icon' "$rb"/prepared/*/res/values* 2>/dev/null | xargs -r sed -i 's#@android:drawable/sym_def_app_icon#@android:color/transparent#' || true
ls -d "$rb"/prepared/*/res | while read -r r; do
  z=$rb/compiled/$(basename "$(dirname "$r")").zip
  [ -e "$z" ] || echo "$r $z"
done | xargs -r -P "$(nproc)" -n 2 sh -c '"$0" compile --dir "$1" -o "$2"' "$aapt2"
"$aapt2" compile --dir "$base/src/main/res" -o "$rb/app.zip"
pk=$(sed -n 's/.*[[:space:]]package="\([^"]*\)".*/\1/p' "$aars"/*/AndroidManifest.xml | sort -u | tr '\n' ':')
pk=${pk}com.elmetro.translations:com.elmetro.resources:com.elmetro.chart:com.elmetro.ble:com.elmetro.domain:com.elmetro.data:com.elmetro.android.production:com.elmetro.presentation
stable=()
[ -f "$base/build-tools/stable-ids.txt" ] && stable=(--stable-ids "$base/build-tools/stable-ids.txt")
rm -rf "$rsrc"; mkdir -p "$rsrc"
libs=(); for z in "$rb"/compiled/*.zip; do libs+=(-R "$z"); done
"$aapt2" link -o "$rb/app.ap_" --manifest "$base/src/main/AndroidManifest.xml" \
  -I "$rb/platform/android-all-34.jar" --auto-add-overlay --min-sdk-version 24 --target-sdk-version 34 \
  --java "$rsrc" --extra-packages "$pk" --output-text-symbols "$rb/R.txt" "${stable[@]}" -A "$base/src/main/assets" \
  "${libs[@]}" -R "$rb/app.zip" 2>&1 | grep -v "Unknown chunk type '200'" || true
[ -s "$rb/app.ap_" ] && [ "$rb/app.ap_" -nt "$rb/app.zip" ] || { echo "aapt2 link failed" >&2; exit 1; }
mkdir -p "$testout/com/android/tools"
cat > "$testout/com/android/tools/test_config.properties" <<P
android_resource_apk=$rb/app.ap_
android_merged_manifest=$base/src/main/AndroidManifest.xml
android_merged_assets=$rb/assets
android_custom_package=com.elmetro
P
