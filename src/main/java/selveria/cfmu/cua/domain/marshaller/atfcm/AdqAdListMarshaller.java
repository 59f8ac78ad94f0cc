/*
 * Converts an AdqAdList query to and from a binary stream and an XML tree, adding a reference date
 * and an aerodrome id string to the fields handled by the parent QueryMarshaller. Binary
 * marshalling writes the parent's fields first and then the date and the string; unmarshall reads
 * them in the same order. XML output adds a node for each non-null field after the parent's nodes,
 * and XML input matches each child by name, falling back to the parent for unknown names.
 * initialise must run before use.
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
import selveria.cfmu.cua.domain.Date;
import selveria.cfmu.cua.domain.atfcm.AdqAdList;
import selveria.cfmu.cua.domain.marshaller.DateMarshaller;

/**
 * <p> Marshaller marshalling a {@link AdqAdList adqadlist}.</p>
 *
 */
public class AdqAdListMarshaller extends QueryMarshaller {

    /**
     * Shared instance; its attribute marshallers are null until initialise is called.
     */
    public static final AdqAdListMarshaller instance = new AdqAdListMarshaller(AdqAdList.class, false, false);

    /**
     * These names are the XML element names matched in attributeFromXml.
     */
    public enum Attributes {
        referenceDate, setOfAerodromeId
    }

    protected AdqAdListMarshaller(Class<?> type, boolean isAbstract, boolean isFinal) {
        super(type, isAbstract, isFinal);
    }

    public AttributeMarshaller<Attributes> _referenceDate;

    public AttributeMarshaller<Attributes> _setOfAerodromeId;

    @Override
    public void initialise() {
        // Sets up the parent's marshallers too, because every method here delegates to the parent
        // first or as a fallback.
        super.initialise();
        _referenceDate =
        new AttributeMarshaller<Attributes>(
                DateMarshaller.instance.getTypeMarshaller());

        _setOfAerodromeId =
        new AttributeMarshaller<Attributes>(
                StringTypeMarshaller.instance);

    }

    @Override
	public void marshall(Object o, BinaryMarshaller<?> stream, MarshallingContext context) {
        // The parent's fields must come before this class's, matching the super call at the start
        // of unmarshall.
        super.marshall(o, stream, context);
        AdqAdList value = AdqAdList.class.cast(o);
        _referenceDate.marshall(value.getReferenceDate(), stream, context);
        // Both fields are written with no presence flag, so the attribute marshallers receive null
        // values as they are.
        _setOfAerodromeId.marshall(value.getSetOfAerodromeId(), stream, context);
    }

    @Override
	public AdqAdList unmarshall(BinaryUnmarshaller<?> stream, UnmarshallingContext context) {
        AdqAdList value = new AdqAdList();
        unmarshall(value, stream, context);
        return value;
    }

    /**
     * The read order must match marshall: the parent's fields, then the date, then the string.
     */
    protected void unmarshall(AdqAdList value, BinaryUnmarshaller<?> stream, UnmarshallingContext context) {
        super.unmarshall(value, stream, context);
        value.setReferenceDate((Date)_referenceDate.unmarshall(stream, context));
        value.setSetOfAerodromeId((String)_setOfAerodromeId.unmarshall(stream, context));
    }


    @Override
	public void toXml(Object o, XmlMarshaller stream, XmlMarshallingContext context) {
        super.toXml(o, stream, context);
        AdqAdList value = AdqAdList.class.cast(o);
        // Null fields produce no node, so a round trip through XML leaves them null.
        if (value.getReferenceDate() != null)  {
	        stream.startNode(Attributes.referenceDate.name());
	        _referenceDate.toXml(value.getReferenceDate(), stream, context);
	        stream.endNode();
        }

        if (value.getSetOfAerodromeId() != null)  {
	        stream.startNode(Attributes.setOfAerodromeId.name());
	        _setOfAerodromeId.toXml(value.getSetOfAerodromeId(), stream, context);
	        stream.endNode();
        }

    }


    @Override
	public AdqAdList fromXml(XmlUnmarshaller stream, XmlUnmarshallingContext context) {
        AdqAdList value = new AdqAdList();
        // Children may appear in any order; each one is matched either to this class or to the
        // parent.
        while (stream.hasMoreChildren()) {
        	stream.moveDown();
        	attributeFromXml(value, stream, context);
            stream.moveUp();
        }
        return value;
    }

    protected boolean attributeFromXml(AdqAdList value, XmlUnmarshaller stream, XmlUnmarshallingContext context) {
        boolean result = false;
        Attributes attribute = null;
        try{
        	// An unknown name causes an IllegalArgumentException while attribute is null, and it
        	// is caught so the parent can be tried. Errors after a name has matched are rethrown.
        	attribute = Enum.valueOf(Attributes.class,stream.getNodeName());
	        switch(attribute) {
            	case referenceDate:
	                value.setReferenceDate((Date)_referenceDate.fromXml(stream, context));
	                result = true;
	                break;
	            case setOfAerodromeId:
	                value.setSetOfAerodromeId((String)_setOfAerodromeId.fromXml(stream, context));
	                result = true;
	                break;
	        }
        }
        catch(IllegalArgumentException e) {
        	if (attribute != null) {
        		throw e;
        	}
        	// not found in that class
        }


        // Sends query fields the parent declares to QueryMarshaller; a name neither class knows
        // ends the parse with an exception.
        if  (!result)
        	result = super.attributeFromXml(value, stream, context);
        if  (!result)
        	throw new IllegalArgumentException("No attribute "+stream.getNodeName()+" in class AdqAdList");
        return result;
    }

}
