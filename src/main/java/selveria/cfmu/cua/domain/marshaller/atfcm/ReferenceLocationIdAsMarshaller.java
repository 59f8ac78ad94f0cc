/*
 * Adds the id string field of ReferenceLocationIdAs on top of the ReferenceLocationId marshalling.
 * In binary and in XML the inherited fields are handled first and id after them. XML children are
 * matched by name, first against id here and then through the superclass's attributeFromXml, and
 * an unknown name raises IllegalArgumentException.
 */
package selveria.cfmu.cua.domain.marshaller.atfcm;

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
import selveria.cfmu.cua.domain.atfcm.ReferenceLocationIdAs;

/**
 * Marshaller for the ReferenceLocationIdAs class
 */
public class ReferenceLocationIdAsMarshaller extends ReferenceLocationIdMarshaller {

	/**
	 * Single instance used for ReferenceLocationIdAs; initialise must be called on it before use,
	 * because it creates _id.
	 */
	public static final ReferenceLocationIdAsMarshaller instance = new ReferenceLocationIdAsMarshaller(ReferenceLocationIdAs.class, false, false);

	public enum Attributes {
		id
	}

	protected ReferenceLocationIdAsMarshaller(Class<?> type, boolean isAbstract, boolean isFinal) {
		super(type, isAbstract, isFinal);
	}

    /**
     * Null until initialise assigns it, after the superclass has initialised its own attributes.
     */
    public AttributeMarshaller<Attributes> _id;

	@Override
	public void initialise() {
		super.initialise();
		_id = new AttributeMarshaller<Attributes>(StringTypeMarshaller.instance);
	}

	@Override
    public void marshall(Object obj, BinaryMarshaller<?> stream, MarshallingContext context) {
		// Order matters: inherited fields are written before id, and the protected unmarshall
		// reads them back in that same sequence.
		super.marshall(obj, stream, context);
		ReferenceLocationIdAs value = ReferenceLocationIdAs.class.cast(obj);
		// The id is handed straight to the AttributeMarshaller without a separate null flag.
		_id.marshall(value.getId(), stream, context);
	}

	@Override
    public ReferenceLocationIdAs unmarshall(BinaryUnmarshaller<?> stream, UnmarshallingContext context) {
		// Builds the object here and delegates filling to the protected overload, which first lets
		// the superclass set the inherited fields.
		ReferenceLocationIdAs value = new ReferenceLocationIdAs();
		unmarshall(value, stream, context);
		return value;
	}

    protected void unmarshall(ReferenceLocationIdAs value, BinaryUnmarshaller<?> stream, UnmarshallingContext context) {
		super.unmarshall(value, stream, context);
		value.setId((String) _id.unmarshall(stream, context));
	}

    @Override
    public void toXml(Object obj, XmlMarshaller stream, XmlMarshallingContext context) {
        // Writes the superclass elements first, then an id element only when id is not null.
        super.toXml(obj, stream, context);
        ReferenceLocationIdAs value = ReferenceLocationIdAs.class.cast(obj);
        if (value.getId() != null) {
            stream.startNode(Attributes.id.name());
			_id.toXml(value.getId(), stream, context);
            stream.endNode();
        }
    }

    @Override
    public ReferenceLocationIdAs fromXml(XmlUnmarshaller stream, XmlUnmarshallingContext context) {
        ReferenceLocationIdAs value = new ReferenceLocationIdAs();
        // Walks every child element with a moveDown/moveUp pair, so the cursor returns to this
        // object's level after each attribute.
        while (stream.hasMoreChildren()) {
            stream.moveDown();
            attributeFromXml(value, stream, context);
            stream.moveUp(); 
        }
        return value;
    }

    /**
     * The result is true whenever the method returns normally; otherwise it throws.
     */
    protected boolean attributeFromXml(ReferenceLocationIdAs value, XmlUnmarshaller stream, XmlUnmarshallingContext context) {
        boolean result = false;
        Attributes attribute = null;
        try {
            // An unknown name throws IllegalArgumentException here with attribute still null, so
            // the catch below swallows it and the superclass gets the element.
            attribute = Attributes.valueOf(stream.getNodeName());
            switch (attribute) {
                case id:
				    value.setId((String) _id.fromXml(stream, context));
                    result = true;
                    break;
            }
        }
        catch (IllegalArgumentException e) {
            if (attribute != null) {
                throw e;
            }
            // Don't need to do anything, this just signals that this method has been unable to handle the node
        }
        if (!result) {
            // Delegates names this class does not define, such as the inherited fields, to the
            // superclass.
            result = super.attributeFromXml(value, stream, context);
	    }
        if (!result) {
            // The message names the unrecognised element and this class.
            throw new IllegalArgumentException("No attribute " + stream.getNodeName() + " in class ReferenceLocationIdAs");
        }
        return result;
    }

}
