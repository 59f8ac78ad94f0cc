/*
 * Encodes JobType constants as their ordinal int in binary and as their constant name in XML,
 * through one instance that has a private constructor. JobFilterMarshaller reaches it through an
 * EnumTypeMarshaller.
 */
package selveria.cfmu.cua.domain.marshaller.env.process;

import selveria.cfmu.common.iem.marshaller.BinaryMarshaller;
import selveria.cfmu.common.iem.marshaller.BinaryUnmarshaller;
import selveria.cfmu.common.iem.marshaller.EnumMarshaller;
import selveria.cfmu.common.iem.marshaller.MarshallingContext;
import selveria.cfmu.common.iem.marshaller.UnmarshallingContext;
import selveria.cfmu.common.iem.marshaller.XmlMarshaller;
import selveria.cfmu.common.iem.marshaller.XmlMarshallingContext;
import selveria.cfmu.common.iem.marshaller.XmlUnmarshaller;
import selveria.cfmu.common.iem.marshaller.XmlUnmarshallingContext;
import selveria.cfmu.cua.domain.env.process.JobType;

/**
 * Class Marshaller: JobTypeMarshaller
 *
 */
public final class JobTypeMarshaller extends EnumMarshaller {

  public static final JobTypeMarshaller instance = new JobTypeMarshaller();

	private JobTypeMarshaller() {
		super(JobType.class);
	}

  @Override
	public JobType[] createArray(int length) {
		return new JobType[length];
	}

	public void marshallValue(Object o, BinaryMarshaller<?> stream, MarshallingContext context) {
		JobType value = JobType.class.cast(o);
    // Ordinals follow declaration order, so reordering or inserting constants changes what stored
    // ints decode to; for example, the first constant is written as 0.
    stream.writeInt(value.ordinal());
	}

	@Override
	public JobType unmarshallValue(BinaryUnmarshaller<?> from, UnmarshallingContext context) {
		int index = from.readInt();
		JobType[] values = JobType.values();
		// An index outside zero to values().length minus one throws
		// ArrayIndexOutOfBoundsException.
		return values[index];
	}
	
	public  void toXml(Object o, XmlMarshaller stream, XmlMarshallingContext context) {
		JobType value = JobType.class.cast(o);
		stream.setValue(value.name());
	}
	
	@Override
	public JobType fromXml(XmlUnmarshaller from, XmlUnmarshallingContext context) {
		// valueOf throws IllegalArgumentException for any text that is not an exact constant name,
		// and NullPointerException for null.
		return JobType.valueOf(from.getValue());
	}
	

}
