#!/usr/bin/env bash
# Does what the Android Gradle plugin would: puts each AAR's classes on the class path (the app's into
# target/classes, the tests' into target/test-classes), makes R for the app and for each library with
# Debian's aapt, and tells Robolectric where the manifest and the compiled resources are.
set -euo pipefail
T=$1
ROOT=$(cd "$(dirname "$0")/.." && pwd)
FW=/usr/share/android-framework-res/framework-res.apk
mkdir -p "$T/classes" "$T/test-classes" "$T/aar-x" "$T/aar-res" "$T/generated-sources/r"
packages=()
res_dirs=()
for kind in main test; do
  out=$T/classes; [ "$kind" = test ] && out=$T/test-classes
  for aar in "$T/aars/$kind"/*.aar; do
    [ -e "$aar" ] || continue
    name=$(basename "$aar" .aar)
    x=$T/aar-x/$name
    if [ ! -d "$x" ]; then
      mkdir -p "$x/jar"
      unzip -q -o "$aar" -d "$x"
      for jar in "$x/classes.jar" "$x"/libs/*.jar; do
        [ -f "$jar" ] && unzip -q -o "$jar" -d "$x/jar"
      done
      # Equal module-file names would overwrite each other and hide top-level functions from kotlinc.
      for m in "$x"/jar/META-INF/*.kotlin_module; do
        [ -e "$m" ] && mv "$m" "$(dirname "$m")/$name-$(basename "$m")"
      done
      cp -r "$x/jar/." "$out/"
    fi
    # Material's and ConstraintLayout's view resources need aapt2; no code of the app's reads them.
    [ "$kind" = main ] || continue
    case "$name" in material-1*|constraintlayout-2*) continue ;; esac
    if [ -d "$x/res" ] && [ -n "$(ls -A "$x/res")" ]; then
      r=$T/aar-res/$name
      if [ ! -d "$r" ]; then
        cp -r "$x/res" "$r"
        # aapt v1 knows neither aapt2's <id name=.../> nor android:lStar (API 31).
        find "$r" -name '*.xml' -exec sed -i -E \
          -e 's#<id name="([^"]*)"\s*/>#<item type="id" name="\1"/>#g' \
          -e 's# android:lStar="[^"]*"##g' -e '/<item name="android:lStar">/d' \
          -e '/<attr name="android:lStar"/d' {} +
      fi
      res_dirs+=(-S "$r")
      packages+=("$(sed -n 's/.*package="\([^"]*\)".*/\1/p' "$x/AndroidManifest.xml" | head -1)")
    fi
  done
done
extra=$(IFS=:; echo "${packages[*]}")
aapt package -f -m --auto-add-overlay -M "$ROOT/src/main/AndroidManifest.xml" -I "$FW" \
  -S "$ROOT/src/main/res" "${res_dirs[@]}" --extra-packages "$extra" \
  -J "$T/generated-sources/r" -F "$T/resources.ap_"
mkdir -p "$T/test-classes/com/android/tools"
cat > "$T/test-classes/com/android/tools/test_config.properties" <<PROPS
android_merged_manifest=$ROOT/src/main/AndroidManifest.xml
android_resource_apk=$T/resources.ap_
android_custom_package=top.valromex.donghova
PROPS
