/*
 * Wraps a RandomAccessFile and counts the sources and sinks opened on it. lock guards the closed
 * flag and openStreamCount, while the file itself is touched only inside blocks synchronized on
 * this object. Opening a stream is refused once the handle is closed. close releases the file at
 * once only when no streams are counted.
 */
package okio;

import java.io.Closeable;
import java.io.IOException;
import java.io.RandomAccessFile;
import java.util.concurrent.locks.ReentrantLock;

public final class FileHandle implements Closeable {
	public final boolean readWrite;
	public final ReentrantLock lock = new ReentrantLock();
	public final RandomAccessFile file;

	public boolean closed;
	public int openStreamCount;

	@Override
	public final void close() {
		ReentrantLock lock = this.lock;
		int openStreamCount;
		lock.lock();

		try {
			// A second close returns early, so this method never closes the file twice.
			if (!closed) {
				closed = true;
				openStreamCount = this.openStreamCount;
			} else {
				return;
			}
		} finally {
			lock.unlock();
		}

		// With streams still counted, the file is left open and only the closed flag changes here.
		if (openStreamCount == 0) {
			synchronized (this) {
				try {
					this.file.close();
				} catch (IOException e) {
					// The IOException leaves close unchecked, since this override declares no
					// exception.
					throw rethrow(e);
				}
				return;
			}
		}
	}

	public final long size() throws IOException {
		ReentrantLock lock = this.lock;
		lock.lock();

		try {
			// After close, this throws IllegalStateException instead of reading the length.
			if (closed) {
				throw new IllegalStateException("closed");
			}
		} finally {
			lock.unlock();
		}

		synchronized (this) {
			return file.length();
		}
	}

	public final FileHandleSource fileSource(long fileOffset) {
		ReentrantLock lock = this.lock;
		lock.lock();

		try {
			if (!closed) {
				// Each source adds one to openStreamCount, and close closes the file only while
				// that count is zero.
				++openStreamCount;
			} else {
				throw new IllegalStateException("closed");
			}
		} finally {
			lock.unlock();
		}

		return new FileHandleSource(this, fileOffset);
	}

	public final void flush() throws IOException {
		if (readWrite) {
			ReentrantLock lock = this.lock;
			lock.lock();

			try {
				if (closed) {
					throw new IllegalStateException("closed");
				}
			} finally {
				lock.unlock();
			}

			synchronized (this) {
				// Forces the file's contents to the storage device; a read-only handle throws
				// before the lock is ever taken.
				this.file.getFD().sync();
			}

		} else {
			throw new IllegalStateException("file handle is read-only");
		}
	}

	public FileHandle(boolean readWrite, RandomAccessFile file) {
		this.readWrite = readWrite;
		this.file = file;
	}

	public static FileHandleSink open(FileHandle it) {
		// The read-only check runs before locking, and the count then rises under the lock, so
		// each returned sink is counted as one open stream.
		if (!it.readWrite) {
			throw new IllegalStateException("file handle is read-only");
		}

		ReentrantLock lock = it.lock;
		lock.lock();

		try {
			if (it.closed) {
				throw new IllegalStateException("closed");
			}

			++it.openStreamCount;
		} finally {
			lock.unlock();
		}

		return new FileHandleSink(it);
	}

	// Rethrows a checked exception without declaring it.
	private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
		throw (T) thrown;
	}
}
