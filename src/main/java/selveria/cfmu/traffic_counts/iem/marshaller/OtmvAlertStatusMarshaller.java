/*
 * Converts OtmvAlertStatus values to and from a binary form and an XML form through the single
 * shared instance. The binary form writes the constant's ordinal as one int and reads it back by
 * indexing values(), so it depends on the declaration order of the enum constants. The XML form
 * uses the constant's name, so it survives reordering but not renaming.
 */
package selveria.cfmu.traffic_counts.iem.marshaller;

import selveria.cfmu.traffic_counts.iem.OtmvAlertStatus;

/**
 * The Class OtmvAlertStatusMarshaller.
 * 
 */
public final class OtmvAlertStatusMarshaller extends selveria.cfmu.common.iem.marshaller.EnumMarshaller {
	/** Singleton instance of this marshaller. */
	public static final OtmvAlertStatusMarshaller instance = new OtmvAlertStatusMarshaller();

	/**
	 * Instantiates a new marshaller for enum OtmvAlertStatus.
	 */
	private OtmvAlertStatusMarshaller() {
		super(OtmvAlertStatus.class);
	}

	/*
	 * (non-Javadoc)
	 * 
	 * @see
	 * selveria.cfmu.common.iem.marshaller.EnumMarshaller#createArray(int)
	 */
	@Override
	public OtmvAlertStatus[] createArray(final int size) {
		// Returns an array whose runtime type is OtmvAlertStatus[] rather than Object[], of the
		// requested length with every slot null.
		return new OtmvAlertStatus[size];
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
		// obj must be a non-null OtmvAlertStatus: another type fails the cast with
		// ClassCastException, and null passes the cast but fails on ordinal().
		final OtmvAlertStatus value = OtmvAlertStatus.class.cast(obj);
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
	public OtmvAlertStatus unmarshallValue(final selveria.cfmu.common.iem.marshaller.BinaryUnmarshaller<?> stream,
			final selveria.cfmu.common.iem.marshaller.UnmarshallingContext context) {
		// The int read must lie in 0 to values().length - 1, else ArrayIndexOutOfBoundsException;
		// a constant declared second is written as 1 and read back as values()[1], so inserting or
		// reordering constants changes what stored data decodes to.
		return OtmvAlertStatus.values()[stream.readInt()];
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
		final OtmvAlertStatus value = OtmvAlertStatus.class.cast(obj);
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
	public OtmvAlertStatus fromXml(final selveria.cfmu.common.iem.marshaller.XmlUnmarshaller stream,
			final selveria.cfmu.common.iem.marshaller.XmlUnmarshallingContext context) {
		// valueOf needs an exact, case-sensitive constant name and throws IllegalArgumentException
		// for any other text.
		return OtmvAlertStatus.valueOf(stream.getValue());
	}
}
