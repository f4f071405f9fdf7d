#!/usr/bin/env bash
# Run by Maven at generate-sources. Unpacks the AARs that copy-dependencies put in target/aar/main
# (onto target/classes) and target/aar/test (test-only ones onto target/test-classes), then makes
# R.java for the app and every library package and the resource package with Debian's aapt v1,
# and tells Robolectric where they are.
set -euo pipefail
cd "$(dirname "$0")/.."
base=$PWD; T=$base/target; U=$T/aar/unpacked; R=$T/generated-sources/r
app=com.evrorex.kidsweightloss.workoutforkids.kidsexercise
rm -rf "$U" "$R"; mkdir -p "$U" "$R" "$T/classes" "$T/test-classes"
res_args=(); pkgs=()

unpack() { # $1 aar, $2 classes folder
  local d; d=$U/$(basename "$1" .aar)
  mkdir -p "$d"; unzip -qo "$1" -d "$d"
  for j in "$d"/classes.jar "$d"/libs/*.jar; do
    [ -f "$j" ] && unzip -qo "$j" -d "$2"
  done
  local p; p=$(grep -o 'package="[^"]*"' "$d/AndroidManifest.xml" | head -1 | cut -d'"' -f2)
  if [ -d "$d/res" ]; then
    # aapt v1 with the API 29 framework cannot read some newer values XML: fix the unpacked copy.
    find "$d/res" -maxdepth 1 -type d -regex '.*-v\(3[0-9]\|[4-9][0-9]\)\(-.*\)?' -exec rm -rf {} +
    find "$d/res" -name '*.xml' -exec sed -i -E \
      -e 's/<id name="([^"]*)"\s*\/>/<item type="id" name="\1"\/>/g' \
      -e 's/(<attr name="android:[A-Za-z]+") format="[^"]*"/\1/g' \
      -e 's/<attr format="[^"]*" (name="android:[A-Za-z]+")/<attr \1/g' \
      -e 's/<attr name="android:lStar"\s*\/>/<attr name="android_lStar" format="float"\/>/g' \
      -e 's/"@id\//"@+id\//g' {} +
    res_args+=(-S "$d/res"); pkgs+=("$p")
  elif [ -s "$d/R.txt" ]; then
    pkgs+=("$p")
  fi
}

for a in "$T"/aar/main/*.aar; do unpack "$a" "$T/classes"; done
for a in "$T"/aar/test/*.aar; do
  [ -f "$T/aar/main/$(basename "$a")" ] || unpack "$a" "$T/test-classes"
done

extra=$(printf '%s\n' "${pkgs[@]}" | sort -u | grep -v "^$app$" | paste -sd:)
aapt package -f -m --auto-add-overlay --no-version-vectors \
  -M src/main/AndroidManifest.xml -I /usr/share/android-framework-res/framework-res.apk \
  -S src/main/res "${res_args[@]}" --extra-packages "$extra" -J "$R" -F "$T/resources.ap_"

mkdir -p "$T/test-classes/com/android/tools"
cat > "$T/test-classes/com/android/tools/test_config.properties" <<PROPS
android_merged_manifest=$base/src/main/AndroidManifest.xml
android_resource_apk=$T/resources.ap_
android_custom_package=$app
PROPS
