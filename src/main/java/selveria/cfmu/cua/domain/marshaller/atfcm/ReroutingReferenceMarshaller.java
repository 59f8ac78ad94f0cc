/*
 * Converts a ReroutingReference, made of a StdRouteId and a DateTime, to and from binary and XML
 * through one shared instance. initialise must run before any conversion, because it creates the
 * two attribute marshallers that the other methods use, from the type marshallers of
 * StdRouteIdMarshaller and DateTimeMarshaller. The binary form is the two attributes written back
 * to back in a fixed order. The XML form is one child element per non-null attribute, named after
 * the Attributes constants, and it can be read back in any element order.
 */
package selveria.cfmu.cua.domain.marshaller.atfcm;

import selveria.cfmu.common.iem.marshaller.AttributeMarshaller;
import selveria.cfmu.common.iem.marshaller.BinaryMarshaller;
import selveria.cfmu.common.iem.marshaller.BinaryUnmarshaller;
import selveria.cfmu.common.iem.marshaller.ClassMarshaller;
import selveria.cfmu.common.iem.marshaller.MarshallingContext;
import selveria.cfmu.common.iem.marshaller.UnmarshallingContext;
import selveria.cfmu.common.iem.marshaller.XmlMarshaller;
import selveria.cfmu.common.iem.marshaller.XmlMarshallingContext;
import selveria.cfmu.common.iem.marshaller.XmlUnmarshaller;
import selveria.cfmu.common.iem.marshaller.XmlUnmarshallingContext;
import selveria.cfmu.cua.domain.DateTime;
import selveria.cfmu.cua.domain.atfcm.ReroutingReference;
import selveria.cfmu.cua.domain.atfcm.StdRouteId;
import selveria.cfmu.cua.domain.marshaller.DateTimeMarshaller;

public class ReroutingReferenceMarshaller extends ClassMarshaller {
	/** Unique marshaller instance */
	public final static ReroutingReferenceMarshaller instance = new ReroutingReferenceMarshaller(
			ReroutingReference.class, false, false);

	// Constants
	public enum Attributes {
		/**
		 * These constant names are also the XML element names, so renaming one changes the XML
		 * format and makes older documents fail to read.
		 */
		stdRouteId, validTo
	};

	/** Attribute marshaller. */
	public AttributeMarshaller<Attributes> _stdRouteId;

	/** Attribute marshaller. */
	public AttributeMarshaller<Attributes> _validTo;

	/**
	 * Creates a marshaller instance for the class.
	 */
	protected ReroutingReferenceMarshaller(Class<?> type, boolean isAbstract,
			boolean isFinal) {
		super(type, isAbstract, isFinal);
	}

	@Override
	public void initialise() {
		super.initialise();

		// Until this runs, both fields are null, and any conversion that reaches them throws
		// NullPointerException.
		_stdRouteId = new AttributeMarshaller<Attributes>(StdRouteIdMarshaller.instance.getTypeMarshaller());
		_validTo = new AttributeMarshaller<Attributes>(DateTimeMarshaller.instance.getTypeMarshaller());
	}

	public void marshall(Object o, BinaryMarshaller<?> stream,
			MarshallingContext context) {
		ReroutingReference value = ReroutingReference.class.cast(o);
		// stdRouteId goes before validTo, and the protected unmarshall reads them in the same
		// order; changing the order on one side only would misread the stream.
		_stdRouteId.marshall(value.getStdRouteId(), stream, context);
		_validTo.marshall(value.getValidTo(), stream, context);
	}

	@Override
	public ReroutingReference unmarshall(BinaryUnmarshaller<?> stream,
			UnmarshallingContext context) {
		ReroutingReference value = new ReroutingReference();

		// The protected overload does the reading, so it can also fill an object created
		// elsewhere, for instance by a subclass.
		unmarshall(value, stream, context);

		return value;
	}

	protected void unmarshall(ReroutingReference value,
			BinaryUnmarshaller<?> stream, UnmarshallingContext context) {
		value.setStdRouteId((StdRouteId) _stdRouteId.unmarshall(stream, context));
		value.setValidTo((DateTime) _validTo.unmarshall(stream, context));
	}

	public void toXml(Object o, XmlMarshaller stream,
			XmlMarshallingContext context) {
		ReroutingReference value = ReroutingReference.class.cast(o);

		// A null attribute produces no element at all. On reading, a missing element leaves that
		// field as the new object's default.
		if (value.getStdRouteId() != null) {
			stream.startNode(Attributes.stdRouteId.name());
			_stdRouteId.toXml(value.getStdRouteId(), stream, context);
			stream.endNode();
		}

		if (value.getValidTo() != null) {
			stream.startNode(Attributes.validTo.name());
			_validTo.toXml(value.getValidTo(), stream, context);
			stream.endNode();
		}
	}

	@Override
	public ReroutingReference fromXml(XmlUnmarshaller stream,
			XmlUnmarshallingContext context) {
		ReroutingReference value = new ReroutingReference();
		// Each child is handled on its own between moveDown and moveUp, so elements may arrive in
		// any order. A repeated element calls its setter again.
		while (stream.hasMoreChildren()) {
			stream.moveDown();
			attributeFromXml(value, stream, context);
			stream.moveUp();
		}
		return value;
	}

	protected boolean attributeFromXml(ReroutingReference value,
			XmlUnmarshaller stream, XmlUnmarshallingContext context) {
		boolean result = false;
		Attributes attribute = null;
		try {
			// valueOf throws on an unknown element name. That exception is caught and reported
			// below as an unknown attribute. Any IllegalArgumentException raised while reading a
			// known attribute is passed on to the caller.
			attribute = Attributes.valueOf(stream.getNodeName());
			switch (attribute) {
			case stdRouteId:
				value.setStdRouteId((StdRouteId) _stdRouteId.fromXml(stream, context));
				result = true;
				break;
			case validTo:
				value.setValidTo((DateTime) _validTo.fromXml(stream, context));
				result = true;
				break;
			}
		} catch (IllegalArgumentException e) {
			if (attribute != null) {
				throw e;
			}
		}
		// result is still false only when the name matched no constant: a child named route, for
		// example, gives "No attribute route in class ReroutingReference".
		if (!result) {
			throw new IllegalArgumentException("No attribute "
					+ stream.getNodeName() + " in class ReroutingReference");
		}

		// The method only ever returns true, because every failing path throws.
		return result;
	}

}
