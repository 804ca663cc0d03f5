#!/bin/sh
# Called by the pom (antrun, generate-sources), after dependency:copy-dependencies put every aar
# in TARGET/aar-files. Unpacks each aar to TARGET/aars/NAME, then compiles the app's res/ together
# with the res/ of every aar into one resource table (TARGET/resources.ap_, read by Robolectric),
# writing the app's R.java and one R.java per library package, all with the same ids.
# usage: aapt.sh TARGET_DIR FRAMEWORK_RES_APK
set -e
base=$(cd "$(dirname "$0")/.." && pwd); target=$1; fw=$2
for f in "$target"/aar-files/*.aar; do
  d="$target/aars/$(basename "$f" .aar)"
  [ -d "$d" ] && [ "$d" -nt "$f" ] && continue
  rm -rf "$d"; mkdir -p "$d"
  if command -v unzip >/dev/null; then unzip -q -o "$f" -d "$d"; else (cd "$d" && jar xf "$f"); fi
  # aapt (v1) does not know aapt2's <id name=".."/> shorthand
  [ -d "$d/res" ] && find "$d/res" -path '*/values*/*.xml' -exec \
    sed -i 's#<id name="\([^"]*\)"[[:space:]]*/>#<item type="id" name="\1"/>#g' {} +
done
# android: attributes newer than the framework-res.apk that aapt compiles against (API 29), e.g.
# androidx.core's android:lStar (API 31), are dropped from the libraries' res/ (the runtime is API 35).
aapt dump resources "$fw" | sed -n 's/.*spec resource 0x[0-9a-f]* android:attr\/\([A-Za-z0-9_]*\):.*/\1/p' \
  | sort -u > "$target/fw-attrs.txt"
grep -rhoE '(name="android:[A-Za-z0-9_]+"| android:[A-Za-z0-9_]+=)' "$target"/aars/*/res 2>/dev/null \
  | sed -E 's/name="android:|"| android:|=//g' | sort -u | comm -23 - "$target/fw-attrs.txt" > "$target/missing-attrs.txt"
for a in $(cat "$target/missing-attrs.txt"); do
  echo "aapt.sh: dropping android:$a (not in $fw)"
  grep -rl "android:$a" "$target"/aars/*/res | xargs sed -i -e "/<attr name=\"android:$a\"[^>]*\/>/d" \
    -e "/<item name=\"android:$a\">.*<\/item>/d" -e "s/ android:$a=\"[^\"]*\"//g"
done
set --; pkgs=
for d in "$target"/aars/*/; do
  [ -d "$d/res" ] && [ -n "$(ls -A "$d/res")" ] && set -- "$@" -S "$d/res"
  # an R class for every library that has resources or an R.txt (old aars use transitive R)
  [ -d "$d/res" ] || [ -s "$d/R.txt" ] || continue
  p=$(sed -n 's/.*package="\([^"]*\)".*/\1/p' "$d/AndroidManifest.xml" | head -n1)
  pkgs="$pkgs${pkgs:+:}$p"
done
[ -d "$base/src/main/assets" ] && set -- "$@" -A "$base/src/main/assets"
mkdir -p "$target/generated-sources/r"
aapt package -f -m --auto-add-overlay --no-version-vectors \
  -M "$base/src/main/AndroidManifest.xml" -S "$base/src/main/res" "$@" \
  -I "$fw" --extra-packages "$pkgs" -J "$target/generated-sources/r" -F "$target/resources.ap_"
# keep androidx.core's R.styleable.ColorStateListItem_android_lStar (read by ColorStateListInflaterCompat)
r="$target/generated-sources/r/androidx/core/R.java"
if [ -f "$r" ] && ! grep -q ColorStateListItem_android_lStar "$r"; then
  sed -i 's/^\( *public static final int \)ColorStateListItem_lStar *= *\([0-9]*\);/&\n\1ColorStateListItem_android_lStar = \2;/' "$r"
fi
