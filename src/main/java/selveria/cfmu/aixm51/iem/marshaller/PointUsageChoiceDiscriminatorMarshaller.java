/*
 * Encodes the point-usage choice discriminator as its ordinal int in binary and as its constant
 * name in XML. Binary values therefore depend on declaration order: reordering or inserting
 * constants changes the meaning of stored data, while XML depends only on the names.
 */
package selveria.cfmu.aixm51.iem.marshaller;

import selveria.cfmu.aixm51.iem.PointUsageChoiceDiscriminator;
import selveria.cfmu.common.iem.marshaller.BinaryMarshaller;
import selveria.cfmu.common.iem.marshaller.BinaryUnmarshaller;
import selveria.cfmu.common.iem.marshaller.EnumMarshaller;
import selveria.cfmu.common.iem.marshaller.MarshallingContext;
import selveria.cfmu.common.iem.marshaller.UnmarshallingContext;
import selveria.cfmu.common.iem.marshaller.XmlMarshaller;
import selveria.cfmu.common.iem.marshaller.XmlMarshallingContext;
import selveria.cfmu.common.iem.marshaller.XmlUnmarshaller;
import selveria.cfmu.common.iem.marshaller.XmlUnmarshallingContext;

public final class PointUsageChoiceDiscriminatorMarshaller extends EnumMarshaller {

	public static final PointUsageChoiceDiscriminatorMarshaller instance = new PointUsageChoiceDiscriminatorMarshaller();


	private PointUsageChoiceDiscriminatorMarshaller() {
		super(PointUsageChoiceDiscriminator.class);
	}

	public PointUsageChoiceDiscriminator[] createArray(final int length) {
		return new PointUsageChoiceDiscriminator[length];
	}

	public void marshallValue(Object value, BinaryMarshaller<?> stream, MarshallingContext context) {
		// For example, a constant declared third is written as 2.
		stream.writeInt(PointUsageChoiceDiscriminator.class.cast(value).ordinal());
	}

	public PointUsageChoiceDiscriminator unmarshallValue(BinaryUnmarshaller<?> stream, UnmarshallingContext context) {
		// That example reads back through values()[2]; an int outside the constant range throws
		// ArrayIndexOutOfBoundsException.
		return PointUsageChoiceDiscriminator.values()[stream.readInt()];
	}

	public void toXml(Object value, XmlMarshaller stream, XmlMarshallingContext context) {
		stream.setValue(PointUsageChoiceDiscriminator.class.cast(value).name());
	}

	public PointUsageChoiceDiscriminator fromXml(XmlUnmarshaller stream, XmlUnmarshallingContext context) {
		// valueOf throws IllegalArgumentException when the text matches no constant name exactly,
		// including case.
		return PointUsageChoiceDiscriminator.valueOf(stream.getValue());
	}
}
