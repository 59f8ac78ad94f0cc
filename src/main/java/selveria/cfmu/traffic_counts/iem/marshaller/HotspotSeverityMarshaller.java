/*
 * Converts HotspotSeverity values to and from a binary form and an XML form through the single
 * shared instance. The binary form writes the constant's ordinal as one int and reads it back by
 * indexing values(), so it depends on the declaration order of the enum constants. The XML form
 * uses the constant's name, so it survives reordering but not renaming.
 */
package selveria.cfmu.traffic_counts.iem.marshaller;

import selveria.cfmu.traffic_counts.iem.HotspotSeverity;

/**
 * The Class HotspotSeverityMarshaller.
 * 
 */
public final class HotspotSeverityMarshaller extends selveria.cfmu.common.iem.marshaller.EnumMarshaller {
	/** Singleton instance of this marshaller. */
	public static final HotspotSeverityMarshaller instance = new HotspotSeverityMarshaller();

	/**
	 * Instantiates a new marshaller for enum HotspotSeverity.
	 */
	private HotspotSeverityMarshaller() {
		super(HotspotSeverity.class);
	}

	/*
	 * (non-Javadoc)
	 * 
	 * @see
	 * selveria.cfmu.common.iem.marshaller.EnumMarshaller#createArray(int)
	 */
	@Override
	public HotspotSeverity[] createArray(final int size) {
		// Returns an array whose runtime type is HotspotSeverity[] rather than Object[], of the
		// requested length with every slot null.
		return new HotspotSeverity[size];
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
		// obj must be a non-null HotspotSeverity: another type fails the cast with
		// ClassCastException, and null passes the cast but fails on ordinal().
		final HotspotSeverity value = HotspotSeverity.class.cast(obj);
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
	public HotspotSeverity unmarshallValue(final selveria.cfmu.common.iem.marshaller.BinaryUnmarshaller<?> stream,
			final selveria.cfmu.common.iem.marshaller.UnmarshallingContext context) {
		// The int read must lie in 0 to values().length - 1, else ArrayIndexOutOfBoundsException;
		// a constant declared third is written as 2 and read back as values()[2], so inserting or
		// reordering constants changes what stored data decodes to.
		return HotspotSeverity.values()[stream.readInt()];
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
		final HotspotSeverity value = HotspotSeverity.class.cast(obj);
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
	public HotspotSeverity fromXml(final selveria.cfmu.common.iem.marshaller.XmlUnmarshaller stream,
			final selveria.cfmu.common.iem.marshaller.XmlUnmarshallingContext context) {
		// valueOf needs an exact, case-sensitive constant name and throws IllegalArgumentException
		// for any other text.
		return HotspotSeverity.valueOf(stream.getValue());
	}
}
