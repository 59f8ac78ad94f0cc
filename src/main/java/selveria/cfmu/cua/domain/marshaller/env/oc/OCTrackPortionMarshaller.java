/*
 * Converts OCTrackPortion objects to and from binary and XML. It adds no attributes of its own, so
 * AbstractTrackPortionMarshaller performs every conversion. What it contributes is the concrete
 * type: unmarshall and fromXml create an OCTrackPortion and let the superclass fill it in, so the
 * result is of this subclass's type.
 */
package selveria.cfmu.cua.domain.marshaller.env.oc;

import selveria.cfmu.common.iem.marshaller.BinaryMarshaller;
import selveria.cfmu.common.iem.marshaller.BinaryUnmarshaller;
import selveria.cfmu.common.iem.marshaller.MarshallingContext;
import selveria.cfmu.common.iem.marshaller.UnmarshallingContext;
import selveria.cfmu.common.iem.marshaller.XmlMarshaller;
import selveria.cfmu.common.iem.marshaller.XmlMarshallingContext;
import selveria.cfmu.common.iem.marshaller.XmlUnmarshaller;
import selveria.cfmu.common.iem.marshaller.XmlUnmarshallingContext;
import selveria.cfmu.cua.domain.env.oc.OCTrackPortion;
import selveria.cfmu.cua.domain.marshaller.env.rt.AbstractTrackPortionMarshaller;

public class OCTrackPortionMarshaller extends AbstractTrackPortionMarshaller {

	public static final OCTrackPortionMarshaller instance = new OCTrackPortionMarshaller(OCTrackPortion.class, false, false);

	
	/**
	 * Names of the inherited attributes; the class handles none of them itself, since
	 * attributeFromXml passes every node name to the superclass.
	 */
	public enum Attributes {
		firstPoint,
		lastPoint,
		cdrDefinitions,
		length,
		verticalLimits,
	}

	
	protected OCTrackPortionMarshaller(Class<?> type, boolean isAbstract, boolean isFinal) {
		super(type, isAbstract, isFinal);
	}

	@Override
	public void initialise() {
		super.initialise();
	}

	@Override
	public void marshall(Object o, BinaryMarshaller<?> stream, MarshallingContext context) {
		super.marshall(o, stream, context);
	}

	@Override
	public OCTrackPortion unmarshall(BinaryUnmarshaller<?> stream, UnmarshallingContext context) {
		// The concrete object is created here and then filled by the inherited reading logic
		// through the overload below.
		final OCTrackPortion value = new OCTrackPortion();
		unmarshall(value, stream, context);
		return value;
	}

	/**
	 * Reads only inherited fields, matching marshall, which writes only what the superclass
	 * writes.
	 */
	protected void unmarshall(OCTrackPortion value, BinaryUnmarshaller<?> stream, UnmarshallingContext context) {
		super.unmarshall(value, stream, context);
	}

	@Override
	public void toXml(Object o, XmlMarshaller stream, XmlMarshallingContext context) {
		super.toXml(o, stream, context);
	}

	@Override
	public OCTrackPortion fromXml(XmlUnmarshaller stream, XmlUnmarshallingContext context) {
		OCTrackPortion value = new OCTrackPortion();
		// Each child is entered and left in turn and resolved by attributeFromXml.
		while (stream.hasMoreChildren()) {
			stream.moveDown();
			attributeFromXml(value, stream, context);
			stream.moveUp();
		}
		return value;
	}

	protected boolean attributeFromXml(OCTrackPortion value, XmlUnmarshaller stream, XmlUnmarshallingContext context) {
		boolean result = false;
		// result is always false at this point, so every node goes to the superclass; the
		// exception below fires only when the superclass also reports no match.
		if (!result) {
			// let the super class handle inherited attributes
			result = super.attributeFromXml(value, stream, context);
		}
		if (!result) {
			throw new IllegalArgumentException("No attribute " + stream.getNodeName() + " in class OCTrackPortion");
		}
		return result;
	}
}
