/*
 * Converts an AdqAzList query to and from a binary stream and an XML tree, adding one reference
 * date to the fields handled by the parent QueryMarshaller. Every method calls or falls back to
 * the parent, so the parent's fields come first in the binary stream and in XML output. XML input
 * matches each child by name and passes unknown names to the parent. initialise must run first,
 * because the date marshaller is null until then.
 */
package selveria.cfmu.cua.domain.marshaller.atfcm;

import selveria.cfmu.common.iem.marshaller.AttributeMarshaller;
import selveria.cfmu.common.iem.marshaller.BinaryMarshaller;
import selveria.cfmu.common.iem.marshaller.BinaryUnmarshaller;
import selveria.cfmu.common.iem.marshaller.MarshallingContext;
import selveria.cfmu.common.iem.marshaller.UnmarshallingContext;
import selveria.cfmu.common.iem.marshaller.XmlMarshaller;
import selveria.cfmu.common.iem.marshaller.XmlMarshallingContext;
import selveria.cfmu.common.iem.marshaller.XmlUnmarshaller;
import selveria.cfmu.common.iem.marshaller.XmlUnmarshallingContext;
import selveria.cfmu.cua.domain.Date;
import selveria.cfmu.cua.domain.atfcm.AdqAzList;
import selveria.cfmu.cua.domain.marshaller.DateMarshaller;

/**
 * <p> Marshaller marshalling a {@link AdqAzList adqazlist}.</p>
 *
 */
public class AdqAzListMarshaller extends QueryMarshaller {

    /**
     * Shared instance; initialise is not called by the constructor.
     */
    public static final AdqAzListMarshaller instance = new AdqAzListMarshaller(AdqAzList.class, false, false);

    /**
     * The single constant's name is the XML element name for the reference date.
     */
    public enum Attributes {
        referenceDate
    }

    protected AdqAzListMarshaller(Class<?> type, boolean isAbstract, boolean isFinal) {
        super(type, isAbstract, isFinal);
    }

    public AttributeMarshaller<Attributes> _referenceDate;

    @Override
    public void initialise() {
        super.initialise();
        _referenceDate =
        new AttributeMarshaller<Attributes>(
                DateMarshaller.instance.getTypeMarshaller());

    }

    @Override
	public void marshall(Object o, BinaryMarshaller<?> stream, MarshallingContext context) {
        // The parent's fields come first, so unmarshall calls super before reading the date.
        super.marshall(o, stream, context);
        AdqAzList value = AdqAzList.class.cast(o);
        // Written without a presence flag, so a null date goes to the attribute marshaller as it
        // is.
        _referenceDate.marshall(value.getReferenceDate(), stream, context);
    }

    @Override
	public AdqAzList unmarshall(BinaryUnmarshaller<?> stream, UnmarshallingContext context) {
        AdqAzList value = new AdqAzList();
        // Fills a new instance through the protected overload, which a subclass marshaller can
        // also call with its own subtype.
        unmarshall(value, stream, context);
        return value;
    }

    protected void unmarshall(AdqAzList value, BinaryUnmarshaller<?> stream, UnmarshallingContext context) {
        super.unmarshall(value, stream, context);
        value.setReferenceDate((Date)_referenceDate.unmarshall(stream, context));
    }


    @Override
	public void toXml(Object o, XmlMarshaller stream, XmlMarshallingContext context) {
        super.toXml(o, stream, context);
        AdqAzList value = AdqAzList.class.cast(o);
        // A null date writes no node, and fromXml then leaves the date unset.
        if (value.getReferenceDate() != null)  {
	        stream.startNode(Attributes.referenceDate.name());
	        _referenceDate.toXml(value.getReferenceDate(), stream, context);
	        stream.endNode();
        }

    }


    @Override
	public AdqAzList fromXml(XmlUnmarshaller stream, XmlUnmarshallingContext context) {
        AdqAzList value = new AdqAzList();
        // Each child is matched in turn; an unknown name makes attributeFromXml throw and ends the
        // parse.
        while (stream.hasMoreChildren()) {
        	stream.moveDown();
        	attributeFromXml(value, stream, context);
            stream.moveUp();
        }
        return value;
    }

    protected boolean attributeFromXml(AdqAzList value, XmlUnmarshaller stream, XmlUnmarshallingContext context) {
        boolean result = false;
        Attributes attribute = null;
        try{
        	// An unknown name makes Enum.valueOf throw while attribute is null; that exception is
        	// swallowed so the parent can be tried. A date-parsing failure after a match is
        	// rethrown.
        	attribute = Enum.valueOf(Attributes.class,stream.getNodeName());
	        switch(attribute) {
            	case referenceDate:
	                value.setReferenceDate((Date)_referenceDate.fromXml(stream, context));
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


        // Query fields the parent declares are read by QueryMarshaller; anything else raises an
        // exception naming the element.
        if  (!result)
        	result = super.attributeFromXml(value, stream, context);
        if  (!result)
        	throw new IllegalArgumentException("No attribute "+stream.getNodeName()+" in class AdqAzList");
        return result;
    }

}
