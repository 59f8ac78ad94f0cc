/*
 * Serialises AnmRegDesc objects in both a binary form and an XML form. initialise must run first:
 * it creates the per-attribute helpers that every other method dereferences. Binary output is
 * positional, written as rgUId, regulationState, a presence flag, then the optional
 * regulationSequenceNr, and unmarshall has to read those pieces in the same sequence. XML output
 * names each element after an Attributes constant, and fromXml walks the children and hands each
 * one to attributeFromXml, which picks the field by element name.
 */
package selveria.cfmu.cua.domain.marshaller.atfcm;

import selveria.cfmu.common.iem.marshaller.AttributeMarshaller;
import selveria.cfmu.common.iem.marshaller.BinaryMarshaller;
import selveria.cfmu.common.iem.marshaller.BinaryUnmarshaller;
import selveria.cfmu.common.iem.marshaller.BooleanTypeMarshaller;
import selveria.cfmu.common.iem.marshaller.ClassMarshaller;
import selveria.cfmu.common.iem.marshaller.EnumTypeMarshaller;
import selveria.cfmu.common.iem.marshaller.IntTypeMarshaller;
import selveria.cfmu.common.iem.marshaller.MarshallingContext;
import selveria.cfmu.common.iem.marshaller.UnmarshallingContext;
import selveria.cfmu.common.iem.marshaller.XmlMarshaller;
import selveria.cfmu.common.iem.marshaller.XmlMarshallingContext;
import selveria.cfmu.common.iem.marshaller.XmlUnmarshaller;
import selveria.cfmu.common.iem.marshaller.XmlUnmarshallingContext;
import selveria.cfmu.cua.domain.atfcm.AnmRegDesc;
import selveria.cfmu.cua.domain.atfcm.RegulationState;
import selveria.cfmu.cua.domain.atfcm.RgUId;

public class AnmRegDescMarshaller extends ClassMarshaller {

	/**
	 * List of marshalled Attributes
	*/
	public static enum Attributes {
		rgUId,
		regulationState,
		regulationSequenceNr
	}

	/**
	 * Shared singleton whose helper fields are null until initialise is called on it.
	 */
	public static final AnmRegDescMarshaller instance = new AnmRegDescMarshaller(AnmRegDesc.class, false, false);

	public AttributeMarshaller<Attributes> _rgUId;
	public AttributeMarshaller<Attributes> _regulationState;
	public AttributeMarshaller<Attributes> _regulationSequenceNr;

	protected AnmRegDescMarshaller(Class<?> type, boolean isAbstract, boolean isFinal) {
        super(type, isAbstract, isFinal);
	}

	/**
	 * Initialisation of attributes
	 */
	@Override
    public void initialise() {
        super.initialise();
        
		// The identifier reuses RgUIdMarshaller's type marshaller, and the regulation state is
		// wrapped in an EnumTypeMarshaller built from RegulationStateMarshaller so enum values go
		// through the same attribute helper as the other fields.
		this._rgUId = new AttributeMarshaller<Attributes>(
				RgUIdMarshaller.instance.getTypeMarshaller());
		this._regulationState = new AttributeMarshaller<Attributes>(
				new EnumTypeMarshaller(RegulationStateMarshaller.instance));
		this._regulationSequenceNr = new AttributeMarshaller<Attributes>(
				IntTypeMarshaller.instance);
	}

	/**
	 * @see selveria.cfmu.common.iem.marshaller.ClassMarshaller#marshall(java.lang.Object, selveria.cfmu.common.iem.marshaller.BinaryMarshaller, selveria.cfmu.common.iem.marshaller.MarshallingContext)
	 */
	@Override
    public void marshall(Object o, BinaryMarshaller<?> stream, MarshallingContext context) {
        AnmRegDesc value = AnmRegDesc.class.cast(o);
		this._rgUId.marshall(value.getRgUId(), stream, context);
		this._regulationState.marshall(value.getRegulationState(), stream, context);
		// Only the sequence number has a null state separate from its value, so it alone gets a
		// boolean flag; for example a null number yields rgUId, state, false, and 12 yields rgUId,
		// state, true, 12.
		boolean notNull = value.isRegulationSequenceNrNull() == false;
		BooleanTypeMarshaller.instance.marshallPrimitive(notNull, stream, context);
		if (notNull) {
			this._regulationSequenceNr.marshall(value.getRegulationSequenceNr(), stream, context);
		}
	}

	/**
	 * @see selveria.cfmu.common.iem.marshaller.ClassMarshaller#unmarshall(selveria.cfmu.common.iem.marshaller.BinaryUnmarshaller, selveria.cfmu.common.iem.marshaller.UnmarshallingContext)
	 */
	@Override
    public AnmRegDesc unmarshall(BinaryUnmarshaller<?> stream, UnmarshallingContext context) {
		// Creates an empty object and delegates to the protected overload, which subclasses can
		// reuse to fill their own instances.
		AnmRegDesc value = new AnmRegDesc();
		this.unmarshall(value, stream, context);
		return value;
	}

    protected void unmarshall(AnmRegDesc value, BinaryUnmarshaller<?> stream, UnmarshallingContext context) {
        // The casts follow the types the helpers were built with in initialise; reading out of the
        // order marshall used would misread every later field.
        value.setRgUId(RgUId.class.cast(this._rgUId.unmarshall(stream, context)));
        value.setRegulationState(RegulationState.class.cast(this._regulationState.unmarshall(stream, context)));
        // With a false flag no int is read and setRegulationSequenceNr is skipped, leaving the
        // field in its constructed state.
        boolean notNull = BooleanTypeMarshaller.instance.unmarshallPrimitive(stream, context);
        if (notNull) {
        	value.setRegulationSequenceNr(this._regulationSequenceNr.unmarshallInt(stream, context));
        }
    }

    /**
	 * @see selveria.cfmu.common.iem.marshaller.ClassMarshaller#toXml(java.lang.Object, selveria.cfmu.common.iem.marshaller.XmlMarshaller, selveria.cfmu.common.iem.marshaller.XmlMarshallingContext)
	 */
	@Override
    public void toXml(Object o, XmlMarshaller stream, XmlMarshallingContext context) {
        AnmRegDesc value = AnmRegDesc.class.cast(o);

		// Null references and an unset sequence number are omitted entirely rather than written as
		// empty elements.
		if (value.getRgUId() != null) {
				stream.startNode(Attributes.rgUId.name());
				this._rgUId.toXml(value.getRgUId(), stream, context);
				stream.endNode();
		}
		if (value.getRegulationState() != null) {
				stream.startNode(Attributes.regulationState.name());
				this._regulationState.toXml(value.getRegulationState(), stream, context);
				stream.endNode();
		}
		if (value.isRegulationSequenceNrNull() == false) {
				stream.startNode(Attributes.regulationSequenceNr.name());
				// The sequence number goes through the shared int marshaller with its primitive
				// value, bypassing the _regulationSequenceNr helper.
				IntTypeMarshaller.instance.toXml(value.getRegulationSequenceNr(), false, stream, context);
				stream.endNode();
		}
	}

	/**
	 * @see selveria.cfmu.common.iem.marshaller.ClassMarshaller#fromXml(selveria.cfmu.common.iem.marshaller.XmlUnmarshaller, selveria.cfmu.common.iem.marshaller.XmlUnmarshallingContext)
	 */
	@Override
    public AnmRegDesc fromXml(XmlUnmarshaller stream, XmlUnmarshallingContext context) {
		AnmRegDesc value = new AnmRegDesc();
		// Children are read in document order with moveDown and moveUp paired around each one, and
		// a duplicate element replaces the value set by an earlier one.
		while (stream.hasMoreChildren()) {
				stream.moveDown();
				this.attributeFromXml(value, stream, context);
				stream.moveUp();
		}
		return value;
	}

	/**
	 * Unmarshall Xml attributes
	 * @param value value which receive the parse XML
	 * @param stream XML content
	 * @param context Unmarshalling context
	 * @exception IllegalArgumentException raised if XML is malformed
	 * @return boolean true, if XML element is parsed
	 */
	protected boolean attributeFromXml(AnmRegDesc value, XmlUnmarshaller stream, XmlUnmarshallingContext context) {
		boolean result = false;
		Attributes attribute = null;
		try {
			// valueOf throws IllegalArgumentException for an unknown name. That is caught and
			// turned into the missing-attribute error below.
			attribute = Attributes.valueOf(stream.getNodeName());
			// The switch has one case per enum constant, so every name valueOf accepts sets result
			// to true.
			switch (attribute) {

			case rgUId:
				value.setRgUId(RgUId.class.cast(this._rgUId.fromXml(stream, context)));
				result = true;
				break;

			case regulationState:
				value.setRegulationState(RegulationState.class.cast(this._regulationState.fromXml(stream, context)));
				result = true;
				break;

			case regulationSequenceNr:
				value.setRegulationSequenceNr(IntTypeMarshaller.instance.fromXmlPrimitive(false, stream, context));
				result = true;
				break;

			}
		} catch (IllegalArgumentException e) {
			// A non-null attribute shows valueOf succeeded, so the exception came from reading
			// that element's content and is passed on; only an unknown name is swallowed here.
			if (attribute != null) {
				throw e;
			}
			// ignore the exception. Thrown if the current node is not an attribute
			// the result will be set to false in the next if block
		}
		// For example, an element named regulationId is not a constant, so result stays false and
		// "No attribute regulationId in class AnmRegDesc" is thrown.
		if (!result) {
			throw new IllegalArgumentException("No attribute "+stream.getNodeName()+" in class AnmRegDesc");
		}
		return result;
	}

	

}
