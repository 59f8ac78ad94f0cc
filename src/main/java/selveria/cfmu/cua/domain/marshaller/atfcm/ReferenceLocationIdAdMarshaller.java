/*
 * Extends the ReferenceLocationId marshalling with one string field, id, for
 * ReferenceLocationIdAd. Each direction runs the superclass step first and then handles id, so the
 * binary layout is the parent's fields followed by id. The XML layout is the parent's elements
 * followed by an optional id element. When reading XML, each child element is offered first to
 * this class's attributeFromXml and, if the name is not id, to the superclass version.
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
import selveria.cfmu.cua.domain.atfcm.ReferenceLocationIdAd;

/**
 * Marshaller for the ReferenceLocationIdAd class
 */
public class ReferenceLocationIdAdMarshaller extends ReferenceLocationIdMarshaller {

	/**
	 * Shared marshaller for ReferenceLocationIdAd; _id is null until initialise has run.
	 */
	public static final ReferenceLocationIdAdMarshaller instance = new ReferenceLocationIdAdMarshaller(ReferenceLocationIdAd.class, false, false);

	public enum Attributes {
		id
	}

	protected ReferenceLocationIdAdMarshaller(Class<?> type, boolean isAbstract, boolean isFinal) {
		super(type, isAbstract, isFinal);
	}

    /**
     * Set in initialise, after super.initialise, so it is in place before any marshalling call.
     */
    public AttributeMarshaller<Attributes> _id;

	@Override
	public void initialise() {
		super.initialise();
		_id = new AttributeMarshaller<Attributes>(StringTypeMarshaller.instance);
	}

	@Override
    public void marshall(Object obj, BinaryMarshaller<?> stream, MarshallingContext context) {
		// The superclass writes its fields first. unmarshall must read them in the same order
		// before reading id.
		super.marshall(obj, stream, context);
		ReferenceLocationIdAd value = ReferenceLocationIdAd.class.cast(obj);
		// Unlike the optional int in ReadyStatusMarshaller, no presence flag is written here; null
		// handling is left to the AttributeMarshaller.
		_id.marshall(value.getId(), stream, context);
	}

	@Override
    public ReferenceLocationIdAd unmarshall(BinaryUnmarshaller<?> stream, UnmarshallingContext context) {
		ReferenceLocationIdAd value = new ReferenceLocationIdAd();
		// Creating the ReferenceLocationIdAd here and filling it through the protected overload
		// lets the superclass's unmarshall populate the inherited fields on the same object.
		unmarshall(value, stream, context);
		return value;
	}

    protected void unmarshall(ReferenceLocationIdAd value, BinaryUnmarshaller<?> stream, UnmarshallingContext context) {
		super.unmarshall(value, stream, context);
		value.setId((String) _id.unmarshall(stream, context));
	}

    @Override
    public void toXml(Object obj, XmlMarshaller stream, XmlMarshallingContext context) {
        super.toXml(obj, stream, context);
        ReferenceLocationIdAd value = ReferenceLocationIdAd.class.cast(obj);
        // A null id produces no id element, so fromXml leaves it unset.
        if (value.getId() != null) {
            stream.startNode(Attributes.id.name());
			_id.toXml(value.getId(), stream, context);
            stream.endNode();
        }
    }

    @Override
    public ReferenceLocationIdAd fromXml(XmlUnmarshaller stream, XmlUnmarshallingContext context) {
        ReferenceLocationIdAd value = new ReferenceLocationIdAd();
        // Every child element goes through attributeFromXml, which throws on a name that neither
        // this class nor the superclass accepts.
        while (stream.hasMoreChildren()) {
            stream.moveDown();
            attributeFromXml(value, stream, context);
            stream.moveUp(); 
        }
        return value;
    }

    /**
     * Returns true or throws. An id element is handled here, and any other name falls through to
     * the superclass.
     */
    protected boolean attributeFromXml(ReferenceLocationIdAd value, XmlUnmarshaller stream, XmlUnmarshallingContext context) {
        boolean result = false;
        Attributes attribute = null;
        try {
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
        // Only names other than id reach the superclass; a value error inside a recognised id
        // element has already been rethrown above.
        if (!result) {
            result = super.attributeFromXml(value, stream, context);
	    }
        // Throws when the superclass also reports that it did not handle the element.
        if (!result) {
            throw new IllegalArgumentException("No attribute " + stream.getNodeName() + " in class ReferenceLocationIdAd");
        }
        return result;
    }

}
