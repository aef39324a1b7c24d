#!/bin/bash
# Called by Maven (generate-sources) after the AARs were copied to target/aar:
# unpacks them, links all resources with aapt v1, compiles the R classes of the app and of
# every library that references its own R, and points Robolectric at the resource apk.
set -e
cd "$(dirname "$0")"
T=$PWD/target A=$PWD/target/aar
mkdir -p $T/gen $T/classes/com/android/tools
for f in $A/*.aar; do
  rm -rf ${f%.aar}; unzip -q $f -d ${f%.aar}; unzip -qo ${f%.aar}/classes.jar -d $T/classes
done
# aapt v1 quirks: bare <id/> tags, format= on android: attrs, forward @id/ references
sed -i -e 's/<id name=/<item type="id" name=/g' -e 's/<attr format="[^"]*" name="android:/<attr name="android:/g' $A/*/res/values*/*.xml
sed -i 's/"@id\//"@+id\//g' $A/*/res/layout*/*.xml
P=$(for j in $A/*/classes.jar; do unzip -p $j | grep -aoE '[a-z][a-z0-9_/]*/R\$'; done | sed 's,/R\$,,' | grep / | sort -u | tr / . | paste -sd:)
aapt package -f -m --auto-add-overlay -M src/main/AndroidManifest.xml -S src/main/res $(printf -- '-S %s ' $A/*/res) \
  -I /usr/share/android-framework-res/framework-res.apk -J $T/gen -F $T/app.ap_ --extra-packages $P
javac -nowarn -d $T/classes $(find $T/gen -name R.java)
printf 'android_merged_manifest=%s\nandroid_resource_apk=%s\n' $PWD/src/main/AndroidManifest.xml $T/app.ap_ >$T/classes/com/android/tools/test_config.properties
