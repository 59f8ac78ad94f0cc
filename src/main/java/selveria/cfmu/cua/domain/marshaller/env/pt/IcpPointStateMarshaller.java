/*
 * Converts IcpPointState objects to and from binary and XML, adding a usage string on top of the
 * fields PointStateMarshaller handles. Each write and read calls the superclass first and then
 * processes usage, so in binary form usage follows the inherited fields. initialise must run
 * before any conversion, because it creates the usage marshaller. XML input is dispatched per
 * element: usage is applied here and other names go to the superclass.
 */
package selveria.cfmu.cua.domain.marshaller.env.pt;

import selveria.cfmu.common.iem.marshaller.AttributeMarshaller;
import selveria.cfmu.common.iem.marshaller.BinaryMarshaller;
import selveria.cfmu.common.iem.marshaller.BinaryUnmarshaller;
import selveria.cfmu.common.iem.marshaller.MarshallingContext;
import selveria.cfmu.common.iem.marshaller.StringTypeMarshaller;
import selveria.cfmu.common.iem.marshaller.UnmarshallingContext;
import selveria.cfmu.common.iem.marshaller.XmlMarshaller;
import selveria.cfmu.common.iem.marshaller.XmlMarshallingContext;
import selveria.cfmu.common.iem.marshaller.XmlUnmarshaller;
import selveria.cfmu.common.iem.marshaller.XmlUnmarshallingContext;
import selveria.cfmu.cua.domain.env.pt.IcpPointState;

public class IcpPointStateMarshaller extends PointStateMarshaller {

	public static final IcpPointStateMarshaller instance = new IcpPointStateMarshaller(IcpPointState.class,
			false, false);

	public static enum Attributes {
		period, assignedAirspaces, capacities, coordinates, ifpsEntryExit, name, displayName, nas, note, oceanicEntryExit, oldDbePointId, publishedCoordinates, pointUsage, usage
	}

	/**
	 * Null until initialise runs; it wraps the string marshaller used for usage in both formats.
	 */
	public AttributeMarshaller<Attributes> _usage;

	protected  IcpPointStateMarshaller(Class<?> type, boolean isAbstract, boolean isFinal) {
		super(type, isAbstract, isFinal);
	}

	public void initialise() {
		super.initialise();
		_usage = new AttributeMarshaller(StringTypeMarshaller.instance);
	}

	public void marshall(Object o, BinaryMarshaller<?> stream, MarshallingContext context) {
		super.marshall(o, stream, context);
		// Class.cast throws ClassCastException for any object that is not an IcpPointState, after
		// the superclass has already written its part.
		IcpPointState value = IcpPointState.class.cast(o);
		_usage.marshall(value.getUsage(), stream, context);
	}

	public IcpPointState unmarshall(BinaryUnmarshaller<?> stream, UnmarshallingContext context) {
		IcpPointState value = new IcpPointState();
		unmarshall(value, stream, context);
		return value;
	}

	protected void unmarshall(IcpPointState value, BinaryUnmarshaller<?> stream, UnmarshallingContext context) {
		super.unmarshall(value, stream, context);
		// Read after the superclass fields so the sequence matches marshall.
		value.setUsage((String) _usage.unmarshall(stream, context));
	}

	public void toXml(Object o, XmlMarshaller stream, XmlMarshallingContext context) {
		super.toXml(o, stream, context);
		IcpPointState value = IcpPointState.class.cast(o);
		// usage
		if (value.getUsage() != null) {
				stream.startNode(Attributes.usage.name());
				_usage.toXml(value.getUsage(), stream, context);
				stream.endNode();
			}
		
	}

	public IcpPointState fromXml(XmlUnmarshaller stream, XmlUnmarshallingContext context) {
		IcpPointState value = new IcpPointState();
		while (stream.hasMoreChildren()) {
			stream.moveDown();
			attributeFromXml(value, stream, context);
			stream.moveUp();
		}
		return value;
	}

	protected boolean attributeFromXml(IcpPointState value, XmlUnmarshaller stream, XmlUnmarshallingContext context) {
		boolean result = false;
		Attributes attribute = null;
		try {
			// valueOf throws IllegalArgumentException for names outside the enum; a name such as
			// period is in the enum but has no case, so it also leaves result false for the
			// superclass.
			attribute = Attributes.valueOf(stream.getNodeName());
			switch (attribute) {
			case usage:
				value.setUsage((String) _usage.fromXml(stream, context));
				result = true;
				break;
			}
		}
		catch (IllegalArgumentException e) {
			// A non-null attribute means the exception came from reading usage, so it is rethrown
			// rather than treated as an unknown name.
			if (attribute != null) {
				throw e;
			}
			// not an attribute of this class; the superclass handles it
		}
		if (!result) {
			result = super.attributeFromXml(value, stream, context);
		}
		if (!result) {
			throw new IllegalArgumentException("No attribute " + stream.getNodeName() + " in class " + "IcpPointState");
		}
		return result;
	}
}
