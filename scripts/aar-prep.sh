#!/usr/bin/env bash
# Turns the AARs that maven-dependency-plugin copied to target/aars/{main,test} into
#  - classes in target/classes (main) and target/test-classes (test-only), so javac/kotlinc/surefire see them
#  - R.java for the app package and every library package (target/generated-sources/r)
#  - a resource APK + test_config.properties for Robolectric (binary resources mode)
# Usage: aar-prep.sh <target dir> <AndroidManifest.xml> <framework-res.apk to link against> <local repo> [G:A:V of
#   more main AARs, whose POMs Maven cannot read; dependency:get 2.8 fetches them without their dependencies]
set -euo pipefail
T=$1; MANIFEST=$2; FRAMEWORK=$3; REPO=$4; shift 4
X=$T/aars/x
rm -rf "$X" "$T/generated-sources/r"; mkdir -p "$X" "$T/classes" "$T/test-classes" "$T/generated-sources/r"
for gav in "$@"; do
  IFS=: read -r g a v <<< "$gav"; f=$REPO/${g//.//}/$a/$v/$a-$v.aar
  [ -f "$f" ] || mvn -B -q org.apache.maven.plugins:maven-dependency-plugin:2.8:get -Dartifact="$gav:aar" -Dtransitive=false
  cp "$f" "$T/aars/main/$g.$a-$v.aar"
done
ress=(-S "$(dirname "$MANIFEST")/res"); pkgs=()
for scope in main test; do
  [ "$scope" = main ] && out=$T/classes || out=$T/test-classes
  for aar in "$T"/aars/$scope/*.aar; do
    d=$X/$(basename "$aar" .aar); mkdir -p "$d"
    unzip -q -o "$aar" -d "$d"
    for j in "$d"/classes.jar "$d"/libs/*.jar; do
      if [ -f "$j" ]; then unzip -q -o "$j" -d "$out"; fi
    done
    pkg=$(sed -n 's/.*package="\([^"]*\)".*/\1/p' "$d/AndroidManifest.xml" | head -1)
    if [ -n "$pkg" ]; then pkgs+=("$pkg"); fi
    if [ -d "$d/res" ] && [ -n "$(ls -A "$d/res")" ]; then
      # aapt v1 does not know aapt2's <id name="x"/> shorthand
      find "$d/res" -path '*/values*/*.xml' -exec sed -i -E 's#<id name="([^"]+)"[[:space:]]*/>#<item type="id" name="\1"/>#g' {} +
      # Debian's framework-res.apk (API 29) has no android:lStar (API 31)
      find "$d/res" -name '*.xml' -exec sed -i -E 's#<attr name="android:lStar"[[:space:]]*/>##g; s#android:lStar="[^"]*"##g' {} +
      ress+=(-S "$d/res")
    fi
  done
done
# the app's own packages whose code names R unqualified get an R of the app's resources too
extra=$(printf '%s\n' "${pkgs[@]}" app.settings app.ui | sort -u | paste -sd:)
aapt package -f -m --auto-add-overlay \
  -M "$MANIFEST" -I "$FRAMEWORK" "${ress[@]}" \
  -J "$T/generated-sources/r" --extra-packages "$extra" \
  -F "$T/resources.ap_"
# what AGP writes for unit tests with includeAndroidResources = true
app_pkg=$(sed -n 's/.*package="\([^"]*\)".*/\1/p' "$MANIFEST" | head -1)
mkdir -p "$T/test-classes/com/android/tools"
cat > "$T/test-classes/com/android/tools/test_config.properties" <<PROPS
android_resource_apk=$T/resources.ap_
android_merged_manifest=$MANIFEST
android_custom_package=$app_pkg
PROPS
echo "aar-prep: ${#pkgs[@]} AARs, $(( ${#ress[@]} / 2 - 1 )) AAR res dirs, R for: $app_pkg:$extra" | cut -c1-300
