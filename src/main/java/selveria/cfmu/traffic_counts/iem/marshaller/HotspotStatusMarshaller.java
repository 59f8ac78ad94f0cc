/*
 * Converts HotspotStatus values to and from a binary form and an XML form through the single
 * shared instance. The binary form stores the constant's ordinal as one int and decodes it by
 * indexing values(), so it depends on the declaration order of the enum constants. The XML form
 * uses the constant's name, so it survives reordering but not renaming.
 */
package selveria.cfmu.traffic_counts.iem.marshaller;

import selveria.cfmu.traffic_counts.iem.HotspotStatus;

/**
 * The Class HotspotStatusMarshaller.
 * 
 */
public final class HotspotStatusMarshaller extends selveria.cfmu.common.iem.marshaller.EnumMarshaller {
	/** Singleton instance of this marshaller. */
	public static final HotspotStatusMarshaller instance = new HotspotStatusMarshaller();

	/**
	 * Instantiates a new marshaller for enum HotspotStatus.
	 */
	private HotspotStatusMarshaller() {
		super(HotspotStatus.class);
	}

	/*
	 * (non-Javadoc)
	 * 
	 * @see
	 * selveria.cfmu.common.iem.marshaller.EnumMarshaller#createArray(int)
	 */
	@Override
	public HotspotStatus[] createArray(final int size) {
		// Returns an array whose runtime type is HotspotStatus[] rather than Object[], of the
		// requested length with every slot null.
		return new HotspotStatus[size];
	}

	/*
	 * (non-Javadoc)
	 * 
	 * @see
	 * selveria.cfmu.common.iem.marshaller.EnumMarshaller#marshallValue(java
	 * .lang.Object, selveria.cfmu.common.iem.marshaller.BinaryMarshaller,
	 * selveria.cfmu.common.iem.marshaller.MarshallingContext)
	 */
	@Override
	public void marshallValue(final Object obj,
			final selveria.cfmu.common.iem.marshaller.BinaryMarshaller<?> stream,
			final selveria.cfmu.common.iem.marshaller.MarshallingContext context) {
		// obj must be a non-null HotspotStatus: another type fails the cast with
		// ClassCastException, and null passes the cast but fails on ordinal().
		final HotspotStatus value = HotspotStatus.class.cast(obj);
		stream.writeInt(value.ordinal());
	}

	/*
	 * (non-Javadoc)
	 * 
	 * @see
	 * selveria.cfmu.common.iem.marshaller.EnumMarshaller#unmarshallValue(selveria
	 * .cfmu.common.iem.marshaller.BinaryUnmarshaller,
	 * selveria.cfmu.common.iem.marshaller.UnmarshallingContext)
	 */
	@Override
	public HotspotStatus unmarshallValue(final selveria.cfmu.common.iem.marshaller.BinaryUnmarshaller<?> stream,
			final selveria.cfmu.common.iem.marshaller.UnmarshallingContext context) {
		// The int read must lie in 0 to values().length - 1, else ArrayIndexOutOfBoundsException;
		// a constant declared first is written as 0 and read back as values()[0], so inserting or
		// reordering constants changes what stored data decodes to.
		return HotspotStatus.values()[stream.readInt()];
	}

	/*
	 * (non-Javadoc)
	 * 
	 * @see
	 * selveria.cfmu.common.iem.marshaller.EnumMarshaller#toXml(java.lang
	 * .Object, selveria.cfmu.common.iem.marshaller.XmlMarshaller,
	 * selveria.cfmu.common.iem.marshaller.XmlMarshallingContext)
	 */
	@Override
	public void toXml(final Object obj, final selveria.cfmu.common.iem.marshaller.XmlMarshaller stream,
			final selveria.cfmu.common.iem.marshaller.XmlMarshallingContext context) {
		final HotspotStatus value = HotspotStatus.class.cast(obj);
		stream.setValue(value.name());
	}

	/*
	 * (non-Javadoc)
	 * 
	 * @see
	 * selveria.cfmu.common.iem.marshaller.EnumMarshaller#fromXml(selveria
	 * .cfmu.common.iem.marshaller.XmlUnmarshaller,
	 * selveria.cfmu.common.iem.marshaller.XmlUnmarshallingContext)
	 */
	@Override
	public HotspotStatus fromXml(final selveria.cfmu.common.iem.marshaller.XmlUnmarshaller stream,
			final selveria.cfmu.common.iem.marshaller.XmlUnmarshallingContext context) {
		// valueOf needs an exact, case-sensitive constant name and throws IllegalArgumentException
		// for any other text.
		return HotspotStatus.valueOf(stream.getValue());
	}
}
