set -e
mvn -q test-compile
# Keep R's ids in the compiled resources.
m=~/.m2/repository a=14-robolectric-10818077
rm -rf target/res; cp -r src/main/res target
awk -F'[ =;]+' 'BEGIN{print "<resources>"}/ class /{t=$6}/ int /{n=$5;if(t=="style")gsub("_",".",n);print "<public type=\""t"\" name=\""n"\" id=\""$6"\"/>"}END{print "</resources>"}' src/main/java/com/normerix/app/R.java >target/res/values/public.xml
aapt package -f -M src/main/AndroidManifest.xml -S target/res -I $m/org/robolectric/android-all/$a/android-all-$a.jar -F target/app.ap_
unzip -p $m/androidx/test/monitor/1.8.0/monitor-1.8.0.aar classes.jar | (cd target/test-classes && jar x)
mvn test
