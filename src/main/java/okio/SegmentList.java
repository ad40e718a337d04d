/*
 * Exposes an array of ByteChunk segments as a random-access list, sized by the array length and
 * indexed straight into it. contains, indexOf and lastIndexOf answer false or -1 for any element
 * that is not a ByteChunk before delegating to the superclass search.
 */
package okio;

import java.util.RandomAccess;

public final class SegmentList extends kotlin.collections.e_2 implements RandomAccess {
	public final ByteChunk[] segments;
	public final int[] directory;
	
	@Override public final int f() {
		return segments.length;
	}
	
	@Override public final boolean contains(Object element) {
		return !(element instanceof ByteChunk) ? false : super.contains((ByteChunk)element);
	}
	
	@Override public final Object get(int index) {
		// An index outside the array throws ArrayIndexOutOfBoundsException.
		return segments[index];
	}
	
	@Override public final int indexOf(Object element) {
		return !(element instanceof ByteChunk) ? -1 : super.indexOf((ByteChunk)element);
	}
	
	@Override public final int lastIndexOf(Object element) {
		return !(element instanceof ByteChunk) ? -1 : super.lastIndexOf((ByteChunk)element);
	}
	
	public SegmentList(ByteChunk[] segments, int[] directory) {
		super(0);
		this.segments = segments;
		this.directory = directory;
	}
}
