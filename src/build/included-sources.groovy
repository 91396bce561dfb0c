// gmavenplus, phase initialize: the source tree that compiles. Mirrors src/main/java and stubs/lib (library
// stand-ins) into ${included.sources} as symbolic links, leaving out every file named in
// src/build/not-yet-compiling.txt (paths from the project root; the list only shrinks). Adds stubs/server
// (the stand-in backend, run by the tests and the start) as a test source root.
import java.nio.file.Files
import java.nio.file.Path

File base = project.basedir
File out = new File(project.properties['included.sources'])
File list = new File(base, 'src/build/not-yet-compiling.txt')
Set<String> left = list.isFile() ? list.readLines('UTF-8').collect { it.trim() }.findAll { it && !it.startsWith('#') } as Set : [] as Set
out.deleteDir(); out.mkdirs()
int linked = 0
['src/main/java', 'stubs/lib'].each { String rootName ->
    File root = new File(base, rootName)
    if (!root.isDirectory()) return
    Path rootPath = root.toPath()
    root.eachFileRecurse(groovy.io.FileType.FILES) { File f ->
        String rel = rootPath.relativize(f.toPath()).toString().replace(File.separatorChar, '/' as char)
        if (left.contains(rootName + '/' + rel)) return
        File link = new File(out, rel)
        link.parentFile.mkdirs()
        Files.createSymbolicLink(link.toPath(), f.toPath().toAbsolutePath())
        linked++
    }
}
project.build.sourceDirectory = out.path
project.compileSourceRoots.clear()
project.addCompileSourceRoot(out.path)
project.addCompileSourceRoot(new File(project.build.directory, 'generated-sources/aapt').path)
File server = new File(base, 'stubs/server')
if (server.isDirectory()) project.addTestCompileSourceRoot(server.path)
log.info("included-sources.groovy: ${linked} source files, ${left.size()} left out (src/build/not-yet-compiling.txt)")
