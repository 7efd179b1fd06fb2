/*
 * A FileRecord that passes file, child and name straight through.
 */
package unnamed

import java.io.File

class ScopedFile(file: File, child: File? = null, name: String? = null) : FileRecord(file, child, name)
