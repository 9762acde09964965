#!/usr/bin/env bash
# Unpacks the Android libraries (AARs) that Maven copied into target/aar: their classes into target/classes
# (test-only ones into target/test-classes), their res beside the app's. Debian's aapt then compiles all res
# into target/resources.ap_ and writes the libraries' R classes into target/gen-r; com.daldeno's R.java and
# androidx.lifecycle.runtime's R.java are the app's own sources and keep their ids (res/values/public.xml).
# Last, it tells Robolectric where the resources and the manifest are.
set -euo pipefail
cd "$(dirname "$0")/.."
t=target
rm -rf $t/aar-x $t/gen-r
mkdir -p $t/aar-x $t/gen-r $t/classes $t/test-classes/com/android/tools
res=() pkgs=()
for aar in $t/aar/main/*.aar; do
  d=$t/aar-x/$(basename "$aar" .aar)
  unzip -qo "$aar" -d "$d"
  for jar in "$d"/classes.jar "$d"/libs/*.jar; do
    [ -f "$jar" ] && unzip -qo "$jar" -d $t/classes
  done
  pkgs+=("$(sed -n 's/.*package="\([^"]*\)".*/\1/p' "$d/AndroidManifest.xml" | head -1)")
  if [ -d "$d/res" ]; then
    # aapt v1 does not read three forms that aapt2 writes
    find "$d/res" -name '*.xml' -exec sed -i -e 's/<id name="\([^"]*\)"\s*\/>/<item type="id" name="\1"\/>/g' \
      -e 's/"@id\//"@+id\//g' -e 's/\(<attr name="android:[^"]*"\) format="[^"]*"/\1/g' \
      -e 's/<attr format="[^"]*" \(name="android:\)/<attr \1/g' {} +
    res+=(-S "$d/res")
  fi
done
for aar in $t/aar/test/*.aar; do
  [ -e $t/aar/main/$(basename "$aar") ] && continue
  d=$t/aar-x/test-$(basename "$aar" .aar)
  unzip -qo "$aar" classes.jar -d "$d"
  unzip -qo "$d/classes.jar" -d $t/test-classes
done
pkgs=($(printf '%s\n' "${pkgs[@]}" | grep -vx -e com.daldeno -e androidx.lifecycle.runtime | sort -u))
extra=$(IFS=:; echo "${pkgs[*]:1}")
aapt package -f -m --auto-add-overlay -M src/main/AndroidManifest.xml -S src/main/res "${res[@]}" \
  -I /usr/share/android-framework-res/framework-res.apk -F $t/resources.ap_ -J $t/gen-r \
  --custom-package "${pkgs[0]}" --extra-packages "$extra"
printf 'android_resource_apk=%s\nandroid_merged_manifest=%s\nandroid_custom_package=com.daldeno\n' \
  "$PWD/$t/resources.ap_" "$PWD/src/main/AndroidManifest.xml" > $t/test-classes/com/android/tools/test_config.properties
