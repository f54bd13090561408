#!/bin/bash
# Android resources for a Maven/Robolectric build, with Debian's aapt2 (package aapt, Android 10).
# Called by exec-maven-plugin in generate-sources:  resources.sh <target dir> <extra R packages, ':'-separated>
# In:  <target>/aar/*.aar (maven-dependency-plugin copy-dependencies), src/main/{AndroidManifest.xml,res,assets}
# Out: <target>/classes          classes.jar (+ libs/*.jar) of every AAR, and com/android/tools/test_config.properties
#      <target>/generated-sources/r  R.java for the app package, the extra packages and every AAR package whose code uses its R
#      <target>/app.ap_          resource APK that Robolectric loads (binary resources mode)
set -euo pipefail
T=$1 EXTRA=${2:-}
W=$T/aapt GEN=$T/generated-sources/r CLS=$T/classes
FW=/usr/share/android-framework-res/framework-res.apk
if [ -f "$T/app.ap_" ] && [ -f "$CLS/com/android/tools/test_config.properties" ] && [ -z "$(find pom.xml src/build src/main/res src/main/assets src/main/AndroidManifest.xml \
    -newer "$T/app.ap_" -print -quit 2>/dev/null)" ]; then echo "resources up to date"; exit 0; fi
rm -rf "$W" "$GEN"; mkdir -p "$W/aar" "$W/flat" "$GEN" "$CLS/com/android/tools"

pkgs=
for f in "$T"/aar/*.aar; do
  n=$(basename "$f" .aar); d=$W/aar/$n
  unzip -qo "$f" -d "$d"
  # Caldroid 3.0.1 and ShowcaseView 5.4.3 ("library") are built on the old support library:
  # relocate their references to androidx.
  if [ "$n" = caldroid ] || [ "$n" = library ]; then
    printf '%s\n' 'rule android.support.v4.app.** androidx.fragment.app.@1' \
      'rule android.support.v4.view.** androidx.viewpager.widget.@1' 'rule android.support.annotation.** androidx.annotation.@1' \
      'rule android.support.v4.content.res.** androidx.core.content.res.@1' > "$W/jarjar.rules"
    java -cp "$(ls "$T"/jarjar/*.jar | tr '\n' :)" org.pantsbuild.jarjar.Main process "$W/jarjar.rules" "$d/classes.jar" "$d/relocated.jar"
    mv "$d/relocated.jar" "$d/classes.jar"
  fi
  for j in "$d"/classes.jar "$d"/libs/*.jar; do
    if [ -f "$j" ]; then unzip -qo "$j" -d "$CLS"; fi
  done
  [ -d "$d/res" ] || continue
  # aapt2 of Android 10 predates <macro> (material >= 1.9): inline every @macro/x, then drop the definitions.
  if grep -qs '<macro ' "$d"/res/values/*.xml; then
    sed -n 's#.*<macro name="\([^"]*\)">\([^<]*\)</macro>.*#s|@macro/\1\\b|\2|g#p' "$d"/res/values/*.xml > "$W/$n.sed"
    grep -rl '@macro/' "$d/res" | xargs sed -i -f "$W/$n.sed"
    sed -i '/<macro name=/d' "$d"/res/values/*.xml
  fi
  aapt2 compile --dir "$d/res" -o "$W/flat/$n.zip"
  pkgs="$pkgs $(sed -n 's/.*package="\([^"]*\)".*/\1/p' "$d/AndroidManifest.xml")"
done

# An R class is needed for each AAR package that some AAR's code reads (e.g. androidx/appcompat/R$styleable).
for j in "$W"/aar/*/classes.jar; do unzip -p "$j"; done > "$W/all-classes.bin"
for p in $pkgs; do
  if grep -qaF "${p//.//}/R\$" "$W/all-classes.bin"; then EXTRA="$EXTRA:$p"; fi
done
rm "$W/all-classes.bin"

# API 31+ names (android:lStar, @android:color/system_*) missing from framework-res.apk (API 29), at their real ids.
aapt2 compile --dir src/build/android-stub/res -o "$W/android-stub.zip"
aapt2 link --manifest src/build/android-stub/AndroidManifest.xml -o "$W/android-stub.apk" "$W/android-stub.zip"

aapt2 compile --dir src/main/res -o "$W/app.zip"
args=()
for z in "$W"/flat/*.zip; do args+=(-R "$z"); done
if [ -d src/main/assets ]; then args+=(-A src/main/assets); fi
aapt2 link -o "$T/app.ap_" -I "$FW" -I "$W/android-stub.apk" --manifest src/main/AndroidManifest.xml \
  --auto-add-overlay "${args[@]}" -R "$W/app.zip" --java "$GEN" --extra-packages "${EXTRA#:}"

cat > "$CLS/com/android/tools/test_config.properties" <<EOF
android_merged_manifest=$PWD/src/main/AndroidManifest.xml
android_resource_apk=$T/app.ap_
EOF
