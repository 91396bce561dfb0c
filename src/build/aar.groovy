// gmavenplus, phase initialize (binds project, log). For each resolved aar (transitive, any scope): unpack once
// to target/aar/<g>-<a>-<v>/, fix res/ for aapt v1, swap the artifact for its classes.jar (addedToClasspath=true).
// Non-test AARs: "-S <res>" -> property aar.aapt.args (aapt execution); "pkg<TAB>R.txt" -> target/aar/r-packages.txt.
import org.apache.maven.artifact.DefaultArtifact
import org.apache.maven.artifact.handler.DefaultArtifactHandler
import javax.xml.parsers.DocumentBuilderFactory
import java.util.jar.JarOutputStream
import java.util.zip.ZipFile

final String LAYOUT = 'v4' // bump to force a re-unpack when the steps below change
File root = new File(project.build.directory, 'aar')
String framework = project.properties['android.framework.res']

// Public android:attr names of the framework given to aapt -I (Debian's is API 29).
Set<String> fwAttrs = null
def unknownAttr = { String name ->
    if (fwAttrs == null) {
        def proc = ['aapt', 'dump', 'resources', framework].execute(), out = new StringBuilder(), err = new StringBuilder()
        proc.waitForProcessOutput(out, err)
        if (proc.exitValue() != 0) throw new IllegalStateException("aapt dump resources ${framework}: ${err}")
        fwAttrs = (out =~ /spec resource 0x\w+ android:attr\/(\w+): flags=0x4/).collect { it[1] } as Set
    }
    !fwAttrs.contains(name)
}
// AAR res/ is aapt2 output; rewrite what aapt v1 rejects. Returns the renamed android attrs.
def sanitizeRes = { File res ->
    Set<String> renamed = new TreeSet<>()
    res.eachFileRecurse(groovy.io.FileType.FILES) { File f ->
        if (!f.name.endsWith('.xml')) return
        String s = f.getText('UTF-8'), t = s
        if (f.parentFile.name.startsWith('values')) {
            // <id name="x"/> is aapt2-only ("Found tag id where item is expected")
            t = t.replaceAll(/<id(\s)/, '<item type="id"$1').replace('</id>', '</item>')
            t = t.replaceAll(/<attr\b[^>]*>/) { String tag ->
                def m = tag =~ /name="android:(\w+)"/
                if (!m.find()) return tag
                // format= on an android: attr reads as a redefinition ("Attribute android:x has already been defined")
                tag = tag.replaceAll(/\s+format="[^"]*"/, '')
                // attr newer than the framework (android:lStar, API 31): make it a local attr android_lStar,
                // which keeps the R.styleable field name (ColorStateListItem_android_lStar) that classes use
                if (unknownAttr(m.group(1))) { renamed << m.group(1); tag = tag.replace('name="android:', 'name="android_') }
                tag
            }
            t = t.replaceAll(/(?s)<item\s+name="android:(\w+)"[^>]*?(\/>|>.*?<\/item>)/) { all, name, rest -> unknownAttr(name) ? '' : all }
        } else {
            t = t.replaceAll(/\s+android:(\w+)="[^"]*"/) { all, name -> unknownAttr(name) ? '' : all }
        }
        if (t != s) f.setText(t, 'UTF-8')
    }
    renamed
}
// AARs built on the old Support Library (android.support.*) are jetified to AndroidX first, as the Android
// Gradle plugin does with android.enableJetifier=true.
def jetifier = null
def jetify = { File aar, File dir ->
    boolean old = false
    new ZipFile(aar).withCloseable { zip ->
        def e = zip.getEntry('classes.jar')
        if (!e) return
        def jar = new java.util.zip.ZipInputStream(zip.getInputStream(e))
        for (def c = jar.nextEntry; c != null && !old; c = jar.nextEntry)
            if (c.name.endsWith('.class')) old = new String(jar.readAllBytes(), 'ISO-8859-1') =~ /Landroid\/support\/(v4|v7|design|annotation)\//
    }
    if (!old) return aar
    if (jetifier == null) {
        def config = com.android.tools.build.jetifier.core.config.ConfigParser.INSTANCE.loadDefaultConfig()
        def companion = com.android.tools.build.jetifier.processor.Processor.getField('Companion').get(null)
        jetifier = companion.createProcessor3(config, false, false, true, false, false, (String) null)
    }
    File out = new File(dir.parentFile, dir.name + '-jetified.aar')
    jetifier.transform2([new com.android.tools.build.jetifier.processor.FileMapping(aar, out)] as Set, true, false)
    log.info("aar.groovy: jetified ${aar.name}")
    out
}
def handler = { String type -> def h = new DefaultArtifactHandler(type); h.language = 'java'; h.addedToClasspath = true; h }
def aarHandler = handler('aar'), jarHandler = handler('jar')

List<String> resDirs = [], rPackages = []
Set<String> compatAttrs = new TreeSet<>()
List ordered = []
int aars = 0, embedded = 0
for (a in new ArrayList(project.artifacts)) {
    ordered << a
    if (a.type != 'aar') continue
    File aar = a.file
    if (aar == null || !aar.isFile()) throw new IllegalStateException("AAR not resolved: ${a}")
    File dir = new File(root, "${a.groupId}-${a.artifactId}-${a.version}")
    File stamp = new File(dir, '.unpacked-from'), res = new File(dir, 'res')
    if (!stamp.isFile() || stamp.text != aar.path + '\n' + LAYOUT || stamp.lastModified() < aar.lastModified()) {
        dir.deleteDir(); dir.mkdirs()
        File source = a.groupId.startsWith('androidx.') ? aar : jetify(aar, dir)
        String base = dir.canonicalPath + File.separator
        new ZipFile(source).withCloseable { zip ->
            zip.entries().each { e ->
                File f = new File(dir, e.name)
                if (!f.canonicalPath.startsWith(base)) throw new IllegalStateException("Bad entry ${e.name} in ${aar}")
                if (e.directory) { f.mkdirs(); return }
                f.parentFile.mkdirs()
                zip.getInputStream(e).withCloseable { i -> f.withOutputStream { o -> o << i } }
            }
        }
        new File(dir, 'compat-attrs.txt').text = res.isDirectory() ? sanitizeRes(res).join('\n') : ''
        stamp.text = aar.path + '\n' + LAYOUT
    }
    File classes = new File(dir, 'classes.jar')
    if (!classes.isFile()) new JarOutputStream(new FileOutputStream(classes)).close()
    a.file = classes; a.artifactHandler = aarHandler; aars++
    new File(dir, 'libs').listFiles()?.findAll { it.name.endsWith('.jar') }?.sort()?.each { File jar ->
        def extra = new DefaultArtifact(a.groupId, a.artifactId, a.versionRange, a.scope, 'jar',
                'libs-' + jar.name - '.jar', jarHandler)
        extra.file = jar; extra.resolved = true; extra.dependencyTrail = a.dependencyTrail
        ordered << extra; embedded++
    }
    if (!(a.scope in ['compile', 'runtime'])) continue // test/provided AARs: class path only
    if (res.isDirectory() && res.list().length > 0) resDirs << res.path
    compatAttrs.addAll(new File(dir, 'compat-attrs.txt').readLines().findAll { it })
    File rTxt = new File(dir, 'R.txt'), manifest = new File(dir, 'AndroidManifest.xml')
    if (rTxt.length() > 0 && manifest.isFile()) {
        String pkg = DocumentBuilderFactory.newInstance().newDocumentBuilder().parse(manifest).documentElement.getAttribute('package')
        if (pkg && pkg != project.properties['android.package']) rPackages << "${pkg}\t${rTxt.path}".toString()
    }
}
// Additions must go into the resolved set: each mojo re-filters project.artifacts from it (this mojo's
// filter is the test scope, so project.artifacts is the whole resolved set here).
if (embedded) project.resolvedArtifacts = new LinkedHashSet(ordered)

if (compatAttrs) {
    File values = new File(root, '_compat/res/values'); values.mkdirs()
    new File(values, 'compat_attrs.xml').setText('<?xml version="1.0" encoding="utf-8"?>\n<resources>\n' + compatAttrs.collect {
        "    <attr name=\"android_${it}\" format=\"reference|string|color|dimension|boolean|integer|float|fraction\"/>\n" }.join('') +
        '</resources>\n', 'UTF-8')
    resDirs << values.parentFile.path
    log.info("aar.groovy: android attributes unknown to ${framework}: ${compatAttrs}")
}
project.properties['aar.aapt.args'] = resDirs.collect { '-S "' + it + '"' }.join(' ')
// the android-all jar Maven resolved (provided): surefire passes its folder to Robolectric
def androidAll = project.artifacts.find { it.groupId == 'org.robolectric' && it.artifactId == 'android-all' }
if (androidAll) project.properties['android.all.dir'] = androidAll.file.parent

root.mkdirs()
new File(root, 'r-packages.txt').setText(rPackages.join('\n'), 'UTF-8')
File gen = new File(project.build.directory, 'generated-sources/aapt'); gen.deleteDir(); gen.mkdirs()
project.addCompileSourceRoot(gen.path)
log.info("aar.groovy: ${aars} AARs on the class path (+${embedded} jars from libs/), ${resDirs.size()} res folders, ${rPackages.size()} R.txt")
// the resolved class path, for compiling the whole tree by hand while files are still left out of the build
new File(project.build.directory, 'classpath.txt').setText(project.artifacts.collect { it.file.path }.join(File.pathSeparator), 'UTF-8')
