/*
 * Converts Availability objects to and from a binary stream and an XML tree, with one attribute
 * marshaller per field. initialise must run before any conversion, because it builds the list
 * marshaller for applicability and the string marshaller for specialDateAuthority, and every other
 * method calls those two. The binary path writes and reads the two fields in a fixed order with no
 * field tags. The XML path writes one child node per non-null field and reads children back by
 * node name through attributeFromXml.
 */
package selveria.cfmu.aixm51.iem.marshaller;

import selveria.cfmu.aixm51.iem.Availability;
import selveria.cfmu.common.iem.marshaller.AttributeMarshaller;
import selveria.cfmu.common.iem.marshaller.BinaryMarshaller;
import selveria.cfmu.common.iem.marshaller.BinaryUnmarshaller;
import selveria.cfmu.common.iem.marshaller.ClassMarshaller;
import selveria.cfmu.common.iem.marshaller.ListTypeMarshaller;
import selveria.cfmu.common.iem.marshaller.MarshallingContext;
import selveria.cfmu.common.iem.marshaller.StringTypeMarshaller;
import selveria.cfmu.common.iem.marshaller.UnmarshallingContext;
import selveria.cfmu.common.iem.marshaller.XmlMarshaller;
import selveria.cfmu.common.iem.marshaller.XmlMarshallingContext;
import selveria.cfmu.common.iem.marshaller.XmlUnmarshaller;
import selveria.cfmu.common.iem.marshaller.XmlUnmarshallingContext;

import java.util.List;

public class AvailabilityMarshaller extends ClassMarshaller {

    /**
     * Shared instance, neither abstract nor final; its two attribute marshallers stay null until
     * initialise is called on it, so marshalling through it earlier fails with a
     * NullPointerException.
     */
    public static final AvailabilityMarshaller instance = new AvailabilityMarshaller(Availability.class, false, false);

    public AttributeMarshaller<Attributes> _applicability;
    public AttributeMarshaller<Attributes> _specialDateAuthority;
    public static enum Attributes { applicability, specialDateAuthority };

    protected AvailabilityMarshaller(Class<?> type, boolean isAbstract, boolean isFinal) {
        super(type, isAbstract, isFinal);
    }

    @Override
    public void initialise() {
        super.initialise();
        // The element marshaller is taken from ApplicabilityMarshaller.instance at this moment, so
        // that static instance has to be constructed before this runs.
        this._applicability = new AttributeMarshaller<Attributes>(new ListTypeMarshaller(ApplicabilityMarshaller.instance.getTypeMarshaller()));
        this._specialDateAuthority = new AttributeMarshaller<Attributes>(StringTypeMarshaller.instance);

    }

    public void marshall(Object o, BinaryMarshaller<?> stream, MarshallingContext context) {
        Availability value = Availability.class.cast(o);
        // Applicability is written before specialDateAuthority, and the binary form carries no
        // field names, so the protected unmarshall has to read them back in exactly this order.
        this._applicability.marshall(value.getApplicability(),stream,context);
            this._specialDateAuthority.marshall(value.getSpecialDateAuthority(),stream,context);
    }

    public Availability unmarshall(BinaryUnmarshaller<?> stream, UnmarshallingContext context) {
        Availability value = new Availability();
        // Delegates to the protected overload, which fills a caller-supplied instance field by
        // field.
        this.unmarshall(value,stream,context);
        return value;
    }

    protected void unmarshall(Availability value, BinaryUnmarshaller<?> stream, UnmarshallingContext context) {
        // Reads the fields in the order marshall wrote them; swapping these two lines would
        // misread the stream.
        value.setApplicability((List)this._applicability.unmarshall(stream,context));
         value.setSpecialDateAuthority((String)this._specialDateAuthority.unmarshall(stream,context));
    }

    public void toXml(Object o, XmlMarshaller stream, XmlMarshallingContext context) {
        Availability value = Availability.class.cast(o);
        // A null field produces no child node, so fromXml leaves that field as a new Availability
        // holds it.
        if(value.getApplicability()!=null) {
            stream.startNode(Attributes.applicability.name());
            this._applicability.toXml(value.getApplicability(),stream,context);
            stream.endNode();
        }
        if(value.getSpecialDateAuthority()!=null) {
            stream.startNode(Attributes.specialDateAuthority.name());
            this._specialDateAuthority.toXml(value.getSpecialDateAuthority(),stream,context);
            stream.endNode();
        }
    }

    public Availability fromXml(XmlUnmarshaller stream, XmlUnmarshallingContext context) {
        Availability value = new Availability();
        // moveDown enters each child, attributeFromXml reads it, and moveUp returns so that the
        // next hasMoreChildren check sees the following sibling; an element with no children
        // yields a bare new Availability.
        while(stream.hasMoreChildren()) {
            stream.moveDown();
            attributeFromXml(value,stream,context);
            stream.moveUp();
        }
        return value;
    }

    protected boolean attributeFromXml(Availability value, XmlUnmarshaller stream, XmlUnmarshallingContext context) {
        boolean result =  false;
        Attributes attribute = null;
        try {
            // valueOf throws IllegalArgumentException for any node name that is not an Attributes
            // constant. In that case attribute is still null, so the catch swallows the exception
            // and the check below reports the unknown name.
            attribute=Attributes.valueOf(stream.getNodeName());
            switch(attribute) {
                case applicability: value.setApplicability((List)this._applicability.fromXml(stream,context)); result = true; break;
                case specialDateAuthority: value.setSpecialDateAuthority((String)this._specialDateAuthority.fromXml(stream,context)); result = true; break;
            }
        }
        catch(IllegalArgumentException e) {
            // A non-null attribute means the name matched and the field's own fromXml threw, so
            // that exception is passed on unchanged.
            if(attribute!=null) {
                throw e;
            }
        }
        if(!result) {
            // For a child named foo the message reads "No attribute foo in class Availability".
            throw new IllegalArgumentException("No attribute " + stream.getNodeName() + " in class " + "Availability");
        }
        // Any normal return is true; unknown or failing nodes leave by exception.
        return result;
    }

}
