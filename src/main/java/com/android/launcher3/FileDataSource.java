/*
 * Wraps a local file as a fetch result read from disk, taking its MIME type from the text after
 * the last dot in the file name.
 */
package com.android.launcher3;

import android.webkit.MimeTypeMap;

import java.io.File;

public final class FileDataSource implements DataFetcher {
   public final File file;


   public FileDataSource(File file) {
      this.file = file;
   }

   @Override
   public final Object fetch(ValueBuilder builder) {
      // getMimeTypeFromExtension returns null for an unknown extension.
      String mimeType = MimeTypeMap.getSingleton().getMimeTypeFromExtension(StringMatchUtils.afterLast('.', this.file.getName(), ""));
      FilePath path = FilePaths.fromFile(this.file);
      TaskDispatcher mainDispatcher = TaskDispatchers.MAIN;
      FileSource fileSource = new FileSource(path, mainDispatcher, null, null);
      DataSourceKind dataSource = DataSourceKind.DISK;
      return new SourceFetchResult(fileSource, mimeType, dataSource);
   }
}
