/*
 * Converts ExtendedFlightPlanUpdateReply objects to and from a binary stream and XML, adding one
 * field, the extended flight plan, to what FilingReplyMarshaller handles. The shared instance
 * needs initialise called before use, because that is where the plan's attribute marshaller is
 * built. In binary form the superclass writes its part first and the plan follows, and unmarshall
 * reads them back in that same order. In XML the plan is a named child element, and children are
 * read back by name, with names this class does not handle passed to the superclass.
 */
package selveria.cfmu.cua.domain.marshaller.flight.shared;

import selveria.cfmu.common.iem.marshaller.AttributeMarshaller;
import selveria.cfmu.common.iem.marshaller.BinaryMarshaller;
import selveria.cfmu.common.iem.marshaller.BinaryUnmarshaller;
import selveria.cfmu.common.iem.marshaller.MarshallingContext;
import selveria.cfmu.common.iem.marshaller.UnmarshallingContext;
import selveria.cfmu.common.iem.marshaller.XmlMarshaller;
import selveria.cfmu.common.iem.marshaller.XmlMarshallingContext;
import selveria.cfmu.common.iem.marshaller.XmlUnmarshaller;
import selveria.cfmu.common.iem.marshaller.XmlUnmarshallingContext;
import selveria.cfmu.cua.domain.flight.shared.ExtendedFlightPlan;
import selveria.cfmu.cua.domain.flight.shared.ExtendedFlightPlanUpdateReply;

public class ExtendedFlightPlanUpdateReplyMarshaller extends FilingReplyMarshaller {

	public final static ExtendedFlightPlanUpdateReplyMarshaller instance = new ExtendedFlightPlanUpdateReplyMarshaller(ExtendedFlightPlanUpdateReply.class, false, false);

	// enum class storing marshallable attributes
	public enum Attributes {
		/**
		 * Also lists names the parent class handles; these pass valueOf in attributeFromXml but
		 * match no case, so they fall through to super.attributeFromXml.
		 */
		filingStatus, validFiling, queuedFiling, rejectedFiling, omId, extendedFlightPlan
	}

	protected ExtendedFlightPlanUpdateReplyMarshaller(Class<?> type, boolean isAbstract, boolean isFinal) {
		super(type, isAbstract, isFinal);
	}

	public AttributeMarshaller<Attributes> _extendedFlightPlan;

	@Override
	public void initialise() {
		super.initialise();

		// Delegates to the type marshaller of ExtendedFlightPlanMarshaller.instance; the field
		// stays null until this method runs, so marshalling before initialise fails.
		_extendedFlightPlan = new AttributeMarshaller<Attributes>(ExtendedFlightPlanMarshaller.instance.getTypeMarshaller());
	}

	@Override
	public void marshall(Object o, BinaryMarshaller<?> stream, MarshallingContext context) {
		// Call super marshalling
		super.marshall(o, stream, context);

		// Throws ClassCastException if o is not an ExtendedFlightPlanUpdateReply.
		ExtendedFlightPlanUpdateReply value = ExtendedFlightPlanUpdateReply.class.cast(o);

		// Call attributes marshalling
		_extendedFlightPlan.marshall(value.getExtendedFlightPlan(), stream, context);
	}

	@Override
	public ExtendedFlightPlanUpdateReply unmarshall(BinaryUnmarshaller<?> stream, UnmarshallingContext context) {
		// Instantiate object
		ExtendedFlightPlanUpdateReply value = new ExtendedFlightPlanUpdateReply();

		// Call unmarshalling to fill object
		unmarshall(value, stream, context);
		return value;
	}

	/**
	 * Must mirror marshall: superclass fields first, then the plan, because values are read back
	 * off the stream in the order they were written.
	 */
	protected void unmarshall(ExtendedFlightPlanUpdateReply value, BinaryUnmarshaller<?> stream, UnmarshallingContext context) {
		// Call super unmarshalling
		super.unmarshall(value, stream, context);

		// Call attributes unmarshalling
		value.setExtendedFlightPlan((ExtendedFlightPlan) _extendedFlightPlan.unmarshall(stream, context));
	}

	@Override
	public void toXml(Object o, XmlMarshaller stream, XmlMarshallingContext context) {
		// Call super marshalling
		super.toXml(o, stream, context);

		ExtendedFlightPlanUpdateReply value = ExtendedFlightPlanUpdateReply.class.cast(o);

		// Call attributes marshalling
		if (value.getExtendedFlightPlan() != null) {
			stream.startNode(Attributes.extendedFlightPlan.name());
			_extendedFlightPlan.toXml(value.getExtendedFlightPlan(), stream, context);
			stream.endNode();
		}
	}

	@Override
	public ExtendedFlightPlanUpdateReply fromXml(XmlUnmarshaller stream, XmlUnmarshallingContext context) {
		// Instantiate object
		ExtendedFlightPlanUpdateReply value = new ExtendedFlightPlanUpdateReply();

		// Call XML unmarshalling to fill object
		while (stream.hasMoreChildren()) {
			// The reader is positioned on each child while attributeFromXml runs; moveUp returns
			// to the parent so hasMoreChildren sees the next sibling.
			stream.moveDown();
			attributeFromXml(value, stream, context);
			stream.moveUp();
		}
		return value;
	}

	protected boolean attributeFromXml(ExtendedFlightPlanUpdateReply value, XmlUnmarshaller stream, XmlUnmarshallingContext context) {
		boolean result = false;

		// Call attributes unmarshalling
		Attributes attribute = null;
		try {
			attribute = Attributes.valueOf(stream.getNodeName());
			switch (attribute) {
			case extendedFlightPlan:
				value.setExtendedFlightPlan((ExtendedFlightPlan) _extendedFlightPlan.fromXml(stream, context));
				result = true;
				break;
			}
		} catch (IllegalArgumentException dummy) {
			// A non-null attribute means valueOf succeeded and the exception came from decoding
			// the plan itself, so it is passed on; a null one means the element name is not an
			// Attributes constant.
			if (attribute != null) {
				throw dummy;
			}
			// The attribute is not part of this class, call super
		}

		// Example: an element named filingStatus matches no case here, so the superclass decides;
		// an unknown name such as foo also reaches the superclass and, if it declines too, the
		// exception below reports it.
		if (!result) {
			result = super.attributeFromXml(value, stream, context);
		}

		if (!result) {
			// Invalid attribute
			throw new IllegalArgumentException("No attribute " + stream.getNodeName() + " in class ExtendedFlightPlanUpdateReply");
		}

		return result;
	}

}
