#!/usr/bin/env bash
# Turns the AARs that maven-dependency-plugin copied into target/aars/*.aar into
#  (1) classes on the compile/test class path: each classes.jar (and libs/*.jar) is extracted
#      into target/classes, which javac and surefire always have on their class path;
#  (2) R.java for the app and for every library that has resources (aapt --extra-packages),
#      written to target/generated-sources/r (added as a source root by build-helper);
#  (3) target/resources.ap_, the binary resource apk Robolectric loads
#      (named in com/android/tools/test_config.properties).
# Usage: android-res.sh <project.basedir> <project.build.directory> <app package>
#                       [more R packages, colon-separated] [classes-only regex]
#   more R packages: packages besides the AARs' whose R class the code imports (same ids).
#   classes-only regex: AARs whose file name (groupId.artifactId-version.aar) matches give classes
#   and an R class but no res (default: the old com.android.support / android.arch libraries).
set -euo pipefail
base=$1; target=$2; app_pkg=$3; more_r=${4:-}
classes_only=${5:-'^(com\.android\.support|android\.arch)\.'}
aapt=${AAPT:-aapt}
fw=${ANDROID_FRAMEWORK_RES:-/usr/share/android-framework-res/framework-res.apk}
if ! command -v "$aapt" >/dev/null || [ ! -f "$fw" ]; then
  echo "android-res: needs Debian's aapt and framework-res.apk: apt-get install -y aapt android-framework-res" >&2
  exit 1
fi
aars=$target/aars; classes=$target/classes; gen=$target/generated-sources/r
aar_classes=$target/aar-classes
rm -rf "$aar_classes"; mkdir -p "$classes" "$gen" "$aar_classes"

res_args=(-S "$base/src/main/res")     # first -S wins over the later (overlay) ones
pkgs=()
for aar in "$aars"/*.aar; do
  d=${aar%.aar}
  rm -rf "$d"; unzip -qqo "$aar" -d "$d"
  # -n: the first AAR (in name order, so androidx.* before com.android.support.*) wins a class
  # that two of them ship (e.g. android.support.v4.os.ResultReceiver in core and support-compat)
  for j in "$d"/classes.jar "$d"/libs/*.jar; do
    [ -f "$j" ] && unzip -qqn "$j" -d "$aar_classes"
  done
  # a library needs an R class if its code refers to resources (R.txt not empty). A classes-only
  # library gets one too: aapt writes every symbol of the table into it, so the support library's
  # R.id.tag_* etc. resolve to AndroidX's resources of the same names.
  if [ -s "$d/R.txt" ]; then
    pkgs+=("$(sed -n 's/.*package="\([^"]*\)".*/\1/p' "$d/AndroidManifest.xml" | head -1)")
  fi
  [[ $(basename "$aar") =~ $classes_only ]] && continue
  if [ -d "$d/res" ] && [ -n "$(ls -A "$d/res")" ]; then
    # aapt2-only syntax that aapt v1 rejects, rewritten in our copy of the library's values:
    #  <id name="x"/>                                  -> <item type="id" name="x"/>
    #  <attr format="dimension" name="android:foo"/>   -> <attr name="android:foo"/>  (v1: "already been defined")
    find "$d/res" -path '*/values*/*.xml' -exec sed -i -E \
      -e 's#<id name="([^"]*)"( */>|></id>)#<item type="id" name="\1"/>#g' \
      -e 's#<attr format="[^"]*" name="(android:[^"]*)"#<attr name="\1"#g' \
      -e 's#<attr name="(android:[^"]*)" format="[^"]*"#<attr name="\1"#g' \
      -e '/<attr name="android:lStar"\/>/d' {} +
    #  (last rule: android:lStar is an API 31 attribute the API 29 framework lacks; core >= 1.7 lists it
    #   in <declare-styleable ColorStateListItem>, and its index field is aliased after aapt, below)
    # aapt v1 fails on forward @id/ references in layouts (aapt2 allows them): declare up front
    # every id of the library's R.txt that its values/ don't declare already
    if [ -s "$d/R.txt" ]; then
      mkdir -p "$d/res/values"
      grep -rhoE '<item (type="id" name="[^"]+"|name="[^"]+" type="id")' "$d/res"/values*/ 2>/dev/null \
        | sed -E 's/.*name="([^"]+)".*/\1/' | sort -u > "$d/declared-ids.txt" || true
      { echo '<resources>'
        awk 'FILENAME==ARGV[1] {seen[$1]=1; next} $1=="int" && $2=="id" && !seen[$3] {print "  <item type=\"id\" name=\"" $3 "\"/>"}' \
          "$d/declared-ids.txt" "$d/R.txt"
        echo '</resources>'; } > "$d/res/values/zz-aapt1-ids.xml"
    fi
    res_args+=(-S "$d/res")
  fi
done
rm -rf "$aar_classes/META-INF"
cp -r "$aar_classes"/. "$classes"/

extra=$(printf '%s\n' "${pkgs[@]}" ${more_r//:/ } | grep -vx "$app_pkg" | sort -u | paste -sd: -)

assets=()
[ -d "$base/src/main/assets" ] && assets=(-A "$base/src/main/assets")
rm -rf "$gen"/*
"$aapt" package -f -m --auto-add-overlay --no-version-vectors \
  -M "$base/src/main/AndroidManifest.xml" -I "$fw" \
  "${res_args[@]}" "${assets[@]}" \
  --extra-packages "$extra" \
  -J "$gen" -F "$target/resources.ap_"
# androidx.core >= 1.7 reads R.styleable.ColorStateListItem_android_lStar, gone with the attribute
# dropped above: alias it to the index of the library's own lStar attribute, which it reads next anyway
find "$gen" -name R.java -exec sed -i -E \
  's#^(\s*public static (final )?int )ColorStateListItem_lStar(\s*=\s*[0-9]+;)#&\n\1ColorStateListItem_android_lStar\3#' {} +
echo "android-res: $(( ${#res_args[@]} / 2 )) res dirs, R for $app_pkg:$extra"
