package com.elmetro.upload;

import java.io.File;
import java.io.FileFilter;

/**
 * File filter used when recovering orphaned raw-data files; delegates the
 * check to the predicate of the recovery lambda.
 */
public final class OrphanedRawDataFilter implements FileFilter {
  @Override
  public final boolean accept(File file) {
    // Has no fields, so one instance can serve any number of calls.
    return SyncUploadManager$recoverOrphanedRawData$1.isOrphanedRawDataFile(file);
  }
}
