# Run by pom.xml: unpacks the AARs, makes R and the resource table with aapt, compiles R and stubs/.
set -e
mkdir -p target/classes target/r
pk=; res=
for a in target/dependency/*.aar; do
  d=${a%.aar}
  unzip -qo "$a" -d "$d"
  for j in "$d"/classes.jar "$d"/libs/*.jar; do [ -f "$j" ] && unzip -qo "$j" -d target/classes; done
  [ -d "$d/res" ] || continue
  sed -i '/android:lStar/d; s|<id name=|<item type="id" name=|g' "$d"/res/values/values.xml || :
  res="$res -S $d/res"
  pk="$pk:$(sed -n 's/.*package="\([^"]*\)".*/\1/p' "$d/AndroidManifest.xml")"
done
aapt package -f -m --auto-add-overlay -I /usr/share/android-framework-res/framework-res.apk \
  -M src/main/AndroidManifest.xml -S src/main/res $res --extra-packages "${pk#:}" -J target/r -F target/app.ap_
javac -nowarn -cp "$1" -d target/classes $(find stubs target/r -name '*.java')
