/*
 * Converts an NdqAnmList query between the binary stream format and XML, on top of the fields that
 * QueryMarshaller handles. initialise must run before any other call, because it creates the wef
 * and unt attribute marshallers that the other methods use; both wrap the DateTime type
 * marshaller. marshall and unmarshall handle the superclass fields first, then wef, then unt, with
 * no field names in the stream, so the two must keep the same order. toXml writes one element per
 * non-null field, and fromXml walks the child elements, routing each by name through
 * attributeFromXml.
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
import selveria.cfmu.cua.domain.DateTime;
import selveria.cfmu.cua.domain.atfcm.NdqAnmList;
import selveria.cfmu.cua.domain.marshaller.DateTimeMarshaller;

public class NdqAnmListMarshaller extends QueryMarshaller {
    /**
     * Each constant's name() is the XML element name written by toXml and matched by valueOf in
     * attributeFromXml, so renaming a constant changes the XML that is written and accepted.
     */
    public enum Attributes { wef, unt }

    /**
     * Shared instance for NdqAnmList; its attribute marshallers stay null until initialise is
     * called on it.
     */
    public static final NdqAnmListMarshaller instance = new NdqAnmListMarshaller(NdqAnmList.class, false, false);

    protected NdqAnmListMarshaller(Class<?> type, boolean isAbstract, boolean isFinal) {
        super(type, isAbstract, isFinal);
    }

    @Override
    public void initialise() {
        // The superclass sets up its own attribute marshallers first, because marshall and toXml
        // delegate to it before handling wef and unt.
        super.initialise();

        // Until this runs, _wef and _unt are null, so calling marshall, unmarshall, toXml or
        // fromXml first throws a NullPointerException.
        _wef = new AttributeMarshaller<Attributes>(DateTimeMarshaller.instance.getTypeMarshaller());
        _unt = new AttributeMarshaller<Attributes>(DateTimeMarshaller.instance.getTypeMarshaller());

    }


    // Wef
public AttributeMarshaller<Attributes> _wef;


    // Unt
public AttributeMarshaller<Attributes> _unt;

    @Override
    public void marshall(Object object, BinaryMarshaller<?> os, MarshallingContext context) {
        // Superclass fields go into the stream first; the stream carries no field names, so
        // unmarshall must read the superclass fields, then wef, then unt, in this same order.
        super.marshall(object, os, context);
        // Throws ClassCastException if the object is not an NdqAnmList.
        NdqAnmList instance = NdqAnmList.class.cast(object);
        // Marshall attributes
    

    // Marshall Wef

    

     

        _wef.marshall(instance.getWef(), os, context);

    

    

    // Marshall Unt

    

     

        _unt.marshall(instance.getUnt(), os, context);

    

    
                
    }

    @Override
    public NdqAnmList unmarshall(BinaryUnmarshaller<?> is, UnmarshallingContext context) {
        // Creates a fresh instance and fills it through the protected overload, which subclasses
        // can reuse for their own instances.
        NdqAnmList instance = new NdqAnmList();
        unmarshall(instance, is, context);
        return instance;
    }

    protected void unmarshall(NdqAnmList instance, BinaryUnmarshaller<?> is, UnmarshallingContext context) {
        // Reads in the order marshall wrote: superclass fields, then wef, then unt; reordering
        // either side shifts every later read.
        super.unmarshall(instance, is, context);
        // Unmarshall attributes
	

	

    // Unmarshall Wef

    

	instance.setWef((DateTime)_wef.unmarshall(is, context));

    

    

    // Unmarshall Unt

    

	instance.setUnt((DateTime)_unt.unmarshall(is, context));

    

    
    }

    @Override
    public void toXml(Object object, XmlMarshaller os, XmlMarshallingContext context) {
        super.toXml(object, os, context);
        NdqAnmList instance = NdqAnmList.class.cast(object);
        // Marshall attributes
    

    // Marshall Wef

    
        if (instance.getWef() != null) {
            // A null wef produces no element at all, so fromXml leaves that field unset instead of
            // reading an empty value.
            os.startNode(Attributes.wef.name());
                        _wef.toXml(instance.getWef(), os, context);
                        os.endNode();

        }
    
    

    

 
    
    

    // Marshall Unt

    
        if (instance.getUnt() != null) {
            os.startNode(Attributes.unt.name());
                        _unt.toXml(instance.getUnt(), os, context);
                        os.endNode();

        }
    
    

    

 
    }

    @Override
    public NdqAnmList fromXml(XmlUnmarshaller is, XmlUnmarshallingContext context) {
        NdqAnmList instance = new NdqAnmList();
        // Each child element is visited once; moveUp after each call returns the reader to the
        // parent so that the next child can be found.
        while (is.hasMoreChildren()) {
            is.moveDown();
            attributeFromXml(instance, is, context);
            is.moveUp();
        }
        return instance;
    }

    protected boolean attributeFromXml(NdqAnmList instance, XmlUnmarshaller is, XmlUnmarshallingContext context) {
        boolean processed = false;
        Attributes attribute = null;
        try {
            // For an element name that is not a constant, valueOf throws IllegalArgumentException
            // while attribute is still null; the catch below relies on that to tell an unknown
            // name from a parse failure.
            attribute = Attributes.valueOf(is.getNodeName());
            switch (attribute) {
            


	case wef:

	instance.setWef((DateTime)_wef.fromXml(is, context));
	processed = true;
        break;

    

    


	case unt:

	instance.setUnt((DateTime)_unt.fromXml(is, context));
	processed = true;
        break;

    

    
            
            default:
            }

        } catch (IllegalArgumentException iae) {
            // A non-null attribute means the name matched and the failure came from reading the
            // value, so the exception is passed on rather than being treated as an unknown name.
            if (attribute != null) {
                throw iae;
            }
            // No such enum, check superclass
        }

        if (!processed) {
            // Names that are not defined here may belong to QueryMarshaller's fields, so the
            // superclass gets a chance to claim them.
            processed = super.attributeFromXml(instance, is, context);
        }

        if (!processed) {
            // A child such as <foo> that neither class claims ends here with "No attribute foo in
            // class NdqAnmList", so attributeFromXml returns only true or throws.
            throw new IllegalArgumentException("No attribute " + is.getNodeName() + " in class NdqAnmList");
        }

        return processed;
    }
}
