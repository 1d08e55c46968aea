#!/bin/bash
# Links the resources with Debian's aapt against framework-res.apk (API 29): src/main/res and the
# AARs' res (folders for a newer API than the framework left out), the manifest and the assets go
# into target/resources.ap_, which Robolectric loads, and R.java is written for each package whose
# R the code uses. Resources named in the first commit's R.java files keep those ids (a public.xml
# made here from those files for the resources that res holds).
set -eu
shopt -s nullglob
cd "$(dirname "$0")/.."
T=target
FW=/usr/share/android-framework-res/framework-res.apk
AAPT=${AAPT:-aapt}
mkdir -p src/main/assets

# the AARs that Maven copied to target/aar-files, each unpacked in target/aars/NAME
mkdir -p "$T/aars"
for d in "$T"/aars/*/; do [ -f "$T/aar-files/$(basename "$d").aar" ] || rm -rf "$d"; done
for f in "$T"/aar-files/*.aar; do
  [ -e "$f" ] || continue
  d="$T/aars/$(basename "$f" .aar)"
  sum=$(cksum < "$f")
  [ -f "$d/.from" ] && [ "$(cat "$d/.from")" = "$sum" ] && continue
  rm -rf "$d"; mkdir -p "$d"; (cd "$d" && jar xf "$(readlink -f "$OLDPWD/$f")"); echo "$sum" > "$d/.from"
done

# the AARs' res, less folders that need an API above 29
rm -rf "$T/aar-res"; mkdir -p "$T/aar-res"
aar_dirs=()
aar_pkgs=()
for d in "$T"/aars/*/; do
  name=$(basename "$d")
  [ -f "$d/AndroidManifest.xml" ] && aar_pkgs+=("$(sed -n 's/.*package="\([^"]*\)".*/\1/p' "$d/AndroidManifest.xml" | head -n 1)")
  [ -d "$d/res" ] || continue
  mkdir -p "$T/aar-res/$name"
  for r in "$d"/res/*/; do
    q=$(basename "$r")
    if [[ $q =~ -v([0-9]+) ]] && (( BASH_REMATCH[1] > 29 )); then continue; fi
    cp -r "$r" "$T/aar-res/$name/"
  done
  # two forms that this aapt doesn't read: <id name=".."/>, and a format on a framework attr
  find "$T/aar-res/$name" -path '*/values*' -name '*.xml' -exec sed -i -E \
    -e 's#<id name="([^"]*)"[^>]*/>#<item type="id" name="\1"/>#g' \
    -e 's#<attr format="[^"]*" name="android:#<attr name="android:#g' {} +
  # ids referenced before the layout that makes them (this aapt wants them made first)
  ids=$(grep -rhoE '@id/[A-Za-z0-9_]+' "$T/aar-res/$name" | sort -u | sed -E 's#@id/(.*)#    <item type="id" name="\1"/>#')
  if [ -n "$ids" ]; then
    mkdir -p "$T/aar-res/$name/values"
    printf '<?xml version="1.0" encoding="utf-8"?>\n<resources>\n%s\n</resources>\n' "$ids" > "$T/aar-res/$name/values/forward-ids.xml"
  fi
  aar_dirs+=(-S "$T/aar-res/$name")
done

# the packages whose R the code uses: the first commit's R.java files, imports of X.R, and the AARs
pkgs=$( { find src/main/java stubs -name R.java 2>/dev/null | xargs -r sed -n 's/^package \([a-zA-Z0-9_.]*\).*/\1/p'
          grep -rhoE '^import [a-zA-Z0-9_.]+\.R;?\s*$' src/main/java stubs 2>/dev/null | sed -E 's/^import ([a-zA-Z0-9_.]+)\.R;?\s*$/\1/'
          cat build/r-packages.txt 2>/dev/null | sed 's/#.*//'
          printf '%s\n' "${aar_pkgs[@]}"; } | tr -d ' \r' | grep -v '^$' | grep -vx 'com.tordevia.bellavex' | sort -u | paste -sd: )

# nothing to do when nothing that goes into the link has changed since the last one
stamp=$( { echo "$pkgs"; find src/main/res src/main/assets src/main/AndroidManifest.xml "$T/aar-files" build/resources.sh -printf '%p %s %T@\n' | sort; } | md5sum)
if [ -f "$T/resources.ap_" ] && [ -f "$T/rtxt/stamp" ] && [ "$(cat "$T/rtxt/stamp")" = "$stamp" ]; then exit 0; fi

link() { "$AAPT" package -f -m --auto-add-overlay --no-version-vectors -M src/main/AndroidManifest.xml "$@" \
           -S src/main/res "${aar_dirs[@]}" -A src/main/assets -I "$FW" --extra-packages "$pkgs"; }

rm -rf "$T/public-res" "$T/rtxt" "$T/generated-sources/r"
mkdir -p "$T/public-res/values" "$T/rtxt" "$T/generated-sources/r"
# pass 1: which resources there are
link -J "$T/rtxt" --output-text-symbols "$T/rtxt" >/dev/null
# the first commit's ids of those, as public.xml (styles by their names in res, dots for underscores)
find src/main/res -path '*values*' -name '*.xml' -print0 | xargs -0 -r grep -ho '<style name="[^"]*"' \
  | sed 's/<style name="\(.*\)"/\1/' | awk '{n=$0; gsub(/\./, "_", n); print n, $0}' | sort -u > "$T/rtxt/styles.txt"
find src/main/java -name R.java -print0 | xargs -0 cat \
  | awk '/class [a-z_]+ *\{/ {match($0, /class [a-z_]+/); t = substr($0, RSTART + 6, RLENGTH - 6); next}
         /public static int [A-Za-z0-9_]+ *= *[0-9x]/ {l = $0; sub(/.*public static int /, "", l); sub(/;.*/, "", l); gsub(/ /, "", l)
           split(l, kv, "="); v = kv[2]; if (v !~ /^0x/) v = sprintf("0x%08x", v); print t, kv[1], v}' \
  | sort -u > "$T/rtxt/first-ids.txt"
awk 'FILENAME ~ /styles.txt$/ {st[$1] = $2; next}
     FILENAME ~ /R.txt$/ {have[$2 " " $3] = 1; next}
     $1 == "attr" || $1 == "anim" || $1 == "styleable" { next }  # this aapt wants attr as type 1, where anim stood; styleables are no resources
     ($1 " " $2) in have && !(($1 " " $2) in done) { done[$1 " " $2] = 1; n = $2
       if ($1 == "style") { if (!($2 in st)) next; n = st[$2] }
       if ($1 == "id") printf "    <item type=\"id\" name=\"%s\"/>\n", n
       printf "    <public type=\"%s\" name=\"%s\" id=\"%s\"/>\n", $1, n, $3 }' \
  "$T/rtxt/styles.txt" "$T/rtxt/R.txt" "$T/rtxt/first-ids.txt" > "$T/rtxt/public.lines"
{ echo '<?xml version="1.0" encoding="utf-8"?>'; echo '<resources>'; cat "$T/rtxt/public.lines"; echo '</resources>'; } \
  > "$T/public-res/values/public.xml"

# pass 2: the apk and R.java
link -S "$T/public-res" -J "$T/generated-sources/r" -F "$T/resources.ap_"

echo "$stamp" > "$T/rtxt/stamp"

# Robolectric's binary resources
mkdir -p "$T/test-classes/com/android/tools"
cat > "$T/test-classes/com/android/tools/test_config.properties" <<PROPS
android_resource_apk=$PWD/$T/resources.ap_
android_merged_manifest=$PWD/src/main/AndroidManifest.xml
android_merged_assets=$PWD/src/main/assets
android_custom_package=com.tordevia.bellavex
PROPS
