#!/bin/bash
# Makes /tmp/testbase from the last land snapshot (/tmp/land, after its mvn build): app classes, test class path,
# resources and the Robolectric test config, so that single tests can be compiled and run without Maven.
set -e
B=/tmp/testbase.new; rm -rf $B; mkdir -p $B
cd /tmp/land/app
mvn -B -ntp -q -o dependency:build-classpath -Dmdep.outputFile=$B/cp.txt -Dmdep.includeScope=test > /dev/null
cp -r target/classes $B/classes
mkdir -p $B/root/src/main; cp -r ../src/main/res ../src/main/AndroidManifest.xml $B/root/src/main/
cp target/res/app.ap_ $B/app.ap_ 2>/dev/null || cp $(grep -o 'android_resource_apk=.*' target/test-classes/com/android/tools/test_config.properties | cut -d= -f2) $B/app.ap_
mkdir -p $B/test-classes/com/android/tools
sed -e "s|=.*/src/main/AndroidManifest.xml|=$B/root/src/main/AndroidManifest.xml|; s|=.*/src/main/res$|=/tmp/testbase/root/src/main/res|; s|android_resource_apk=.*|android_resource_apk=/tmp/testbase/app.ap_|; s|/tmp/testbase.new|/tmp/testbase|g" \
  target/test-classes/com/android/tools/test_config.properties > $B/test-classes/com/android/tools/test_config.properties
cp ../src/test/resources/robolectric.properties $B/test-classes/ 2>/dev/null || true
rm -rf /tmp/testbase; mv $B /tmp/testbase
echo "testbase ready: $(date)"
