/*
 * Encodes JobStatus constants as their ordinal int in binary and as their constant name in XML,
 * through one instance that has a private constructor. The two binary methods must stay symmetric,
 * as must the two XML methods.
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
import selveria.cfmu.cua.domain.env.process.JobStatus;

/**
 * Class Marshaller: JobStatusMarshaller
 *
 */
public final class JobStatusMarshaller extends EnumMarshaller {

  public static final JobStatusMarshaller instance = new JobStatusMarshaller();

	private JobStatusMarshaller() {
		super(JobStatus.class);
	}

  @Override
	public JobStatus[] createArray(int length) {
		return new JobStatus[length];
	}

	public void marshallValue(Object o, BinaryMarshaller<?> stream, MarshallingContext context) {
		JobStatus value = JobStatus.class.cast(o);
    // Ordinals follow declaration order, so reordering or inserting constants changes what stored
    // ints decode to; for example, the third constant is written as 2.
    stream.writeInt(value.ordinal());
	}

	@Override
	public JobStatus unmarshallValue(BinaryUnmarshaller<?> from, UnmarshallingContext context) {
		int index = from.readInt();
		JobStatus[] values = JobStatus.values();
		// An index outside zero to values().length minus one throws
		// ArrayIndexOutOfBoundsException.
		return values[index];
	}
	
	public  void toXml(Object o, XmlMarshaller stream, XmlMarshallingContext context) {
		JobStatus value = JobStatus.class.cast(o);
		stream.setValue(value.name());
	}
	
	@Override
	public JobStatus fromXml(XmlUnmarshaller from, XmlUnmarshallingContext context) {
		// valueOf throws IllegalArgumentException for any text that is not an exact constant name,
		// and NullPointerException for null.
		return JobStatus.valueOf(from.getValue());
	}
	

}
