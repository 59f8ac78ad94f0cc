/*
 * Converts FwQueryParameters to and from binary and XML by extending QueryParametersMarshaller
 * with two string fields, idPattern and flowLocationElementId. The superclass handles its fields
 * first in every direction, and this class appends or reads the two strings after them in a fixed
 * order. XML output skips null strings. XML input dispatches by node name, defers unknown names to
 * the superclass, and throws only when neither recognises them.
 */
package selveria.cfmu.cua.domain.marshaller.env.fw;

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
import selveria.cfmu.cua.domain.env.fw.FwQueryParameters;
import selveria.cfmu.cua.domain.marshaller.env.common.QueryParametersMarshaller;

public class FwQueryParametersMarshaller extends QueryParametersMarshaller {
	public static final FwQueryParametersMarshaller instance = new FwQueryParametersMarshaller(
			FwQueryParameters.class, false, false);

	protected FwQueryParametersMarshaller(Class<?> type, boolean isAbstract, boolean isFinal) {
		super(type, isAbstract, isFinal);
	}

	public enum Attributes {
		/**
		 * referencePeriod has no case below, so its node goes to the superclass lookup; only
		 * idPattern and flowLocationElementId are handled here.
		 */
		referencePeriod, idPattern, flowLocationElementId
	}

	@Override
	public void initialise() {
		super.initialise();
		// Both fields use the shared StringTypeMarshaller, so they differ only in their position
		// in the stream and in their XML node name.
		_idPattern = new AttributeMarshaller<Attributes>(StringTypeMarshaller.instance);
		_flowLocationElementId = new AttributeMarshaller<Attributes>(StringTypeMarshaller.instance);
	}

	@Override
	public void marshall(Object o, BinaryMarshaller<?> stream, MarshallingContext context) {
		// Binary order is superclass fields, then idPattern, then flowLocationElementId.
		// unmarshall reads in the same order, so swapping the two lines on only one side swaps the
		// two values on reading.
		super.marshall(o, stream, context);
		FwQueryParameters object = FwQueryParameters.class.cast(o);
		_idPattern.marshall(object.getIdPattern(), stream, context);
		_flowLocationElementId.marshall(object.getFlowLocationElementId(), stream, context);
	}

	@Override
	public FwQueryParameters unmarshall(BinaryUnmarshaller<?> stream, UnmarshallingContext context) {
		FwQueryParameters object = new FwQueryParameters();
		unmarshall(object, stream, context);
		return object;
	}

	protected void unmarshall(FwQueryParameters object, BinaryUnmarshaller<?> stream, UnmarshallingContext context) {
		super.unmarshall(object, stream, context);
		object.setIdPattern((String) _idPattern.unmarshall(stream, context));
		object.setFlowLocationElementId((String) _flowLocationElementId.unmarshall(stream, context));
	}

	@Override
	public void toXml(Object o, XmlMarshaller stream, XmlMarshallingContext context) {
		super.toXml(o, stream, context);

		FwQueryParameters object = FwQueryParameters.class.cast(o);
		// For example, with only idPattern set, the output holds the superclass nodes plus an
		// idPattern node and no flowLocationElementId node.
		if (object.getIdPattern() != null) {
			stream.startNode(Attributes.idPattern.name());
			_idPattern.toXml(object.getIdPattern(), stream, context);
			stream.endNode();
		}

		if (object.getFlowLocationElementId() != null) {
			stream.startNode(Attributes.flowLocationElementId.name());
			_flowLocationElementId.toXml(object.getFlowLocationElementId(), stream, context);
			stream.endNode();
		}
	}

	@Override
	public FwQueryParameters fromXml(XmlUnmarshaller stream, XmlUnmarshallingContext context) {
		FwQueryParameters object = new FwQueryParameters();
		// Each child element is visited once; moveUp returns the reader to this object's level
		// before the next hasMoreChildren check.
		while (stream.hasMoreChildren()) {
			stream.moveDown();
			attributeFromXml(object, stream, context);
			stream.moveUp();
		}

		return object;
	}

	protected boolean attributeFromXml(FwQueryParameters object, XmlUnmarshaller stream, XmlUnmarshallingContext context) {
		boolean result = false;
		Attributes attribute = null;
		try {
			attribute = Attributes.valueOf(stream.getNodeName());
			switch (attribute) {
				case idPattern:
					object.setIdPattern((String) _idPattern.fromXml(stream, context));
					result = true;
					break;
				case flowLocationElementId:
					object.setFlowLocationElementId((String) _flowLocationElementId.fromXml(stream, context));
					result = true;
					break;
			}
		} catch (IllegalArgumentException e) {
			// Only a name lookup failure leaves attribute null and is absorbed; errors while
			// parsing a known attribute's string are rethrown.
			if (attribute != null) {
				throw e;
			}
		}
		if (!result) {
			result = super.attributeFromXml(object, stream, context);
		}
		// The message names the offending node; for example, an element called "foo" gives "No
		// attribute foo in class FwQueryParameters".
		if (!result) {
			throw new IllegalArgumentException("No attribute " + stream.getNodeName()
					+ " in class FwQueryParameters");
		}
		return result;
	}

	public AttributeMarshaller<Attributes> _idPattern;
	public AttributeMarshaller<Attributes> _flowLocationElementId;

}
