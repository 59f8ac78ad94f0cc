/*
 * Converts an NdqAnm query between the binary stream format and XML, after the fields handled by
 * QueryMarshaller. initialise has to run first, because it builds the three attribute marshallers:
 * a Date marshaller for date, an int marshaller for sequenceNumber and a DateTime marshaller for
 * released. The int field has no null value, so its null state comes from isSequenceNumberNull: in
 * the stream it becomes a boolean flag in front of the value, and in XML the element is left out.
 * marshall and unmarshall handle the superclass fields, then date, sequenceNumber and released in
 * fixed order. fromXml routes each child element by name through attributeFromXml.
 */
package selveria.cfmu.cua.domain.marshaller.atfcm;

import selveria.cfmu.common.iem.marshaller.AttributeMarshaller;
import selveria.cfmu.common.iem.marshaller.BinaryMarshaller;
import selveria.cfmu.common.iem.marshaller.BinaryUnmarshaller;
import selveria.cfmu.common.iem.marshaller.BooleanTypeMarshaller;
import selveria.cfmu.common.iem.marshaller.IntTypeMarshaller;
import selveria.cfmu.common.iem.marshaller.MarshallingContext;
import selveria.cfmu.common.iem.marshaller.UnmarshallingContext;
import selveria.cfmu.common.iem.marshaller.XmlMarshaller;
import selveria.cfmu.common.iem.marshaller.XmlMarshallingContext;
import selveria.cfmu.common.iem.marshaller.XmlUnmarshaller;
import selveria.cfmu.common.iem.marshaller.XmlUnmarshallingContext;
import selveria.cfmu.cua.domain.Date;
import selveria.cfmu.cua.domain.DateTime;
import selveria.cfmu.cua.domain.atfcm.NdqAnm;
import selveria.cfmu.cua.domain.marshaller.DateMarshaller;
import selveria.cfmu.cua.domain.marshaller.DateTimeMarshaller;

public class NdqAnmMarshaller extends QueryMarshaller {
    /**
     * The constant names are the XML element names used by toXml and matched by attributeFromXml.
     */
    public enum Attributes { date, sequenceNumber, released }

    public static final NdqAnmMarshaller instance = new NdqAnmMarshaller(NdqAnm.class, false, false);

    protected NdqAnmMarshaller(Class<?> type, boolean isAbstract, boolean isFinal) {
        super(type, isAbstract, isFinal);
    }

    @Override
    public void initialise() {
        // Superclass marshallers must exist first, because every method here calls the superclass
        // before handling its own fields.
        super.initialise();

        _date = new AttributeMarshaller<Attributes>(DateMarshaller.instance.getTypeMarshaller());
        // sequenceNumber is a primitive int, so it uses IntTypeMarshaller directly instead of a
        // domain type marshaller.
        _sequenceNumber = new AttributeMarshaller<Attributes>(IntTypeMarshaller.instance);
        _released = new AttributeMarshaller<Attributes>(DateTimeMarshaller.instance.getTypeMarshaller());

    }


    // Date
public AttributeMarshaller<Attributes> _date;


    // SequenceNumber
public AttributeMarshaller<Attributes> _sequenceNumber;


    // Released
public AttributeMarshaller<Attributes> _released;

    @Override
    public void marshall(Object object, BinaryMarshaller<?> os, MarshallingContext context) {
        // The superclass writes its fields first; the stream then holds date, the sequenceNumber
        // flag, the sequenceNumber value if present, and released, which unmarshall reads back in
        // the same sequence.
        super.marshall(object, os, context);
        NdqAnm instance = NdqAnm.class.cast(object);
        // Marshall attributes
    

    // Marshall Date

    

     

        _date.marshall(instance.getDate(), os, context);

    

    

    // Marshall SequenceNumber

    

     

    // Primitive type, has property to check for null
    {
        // The flag is written even when the number is absent, so the reader always knows whether
        // an int follows; with sequenceNumber 7 the stream holds true then 7, and when it is
        // absent the stream holds only false.
        boolean notNull = !instance.isSequenceNumberNull();
        // Write boolean
        BooleanTypeMarshaller.instance.marshallPrimitive(notNull, os, context);
        if (notNull) {
            _sequenceNumber.marshall(instance.getSequenceNumber(), os, context);
        }
    }

    

    // Marshall Released

    

     

        _released.marshall(instance.getReleased(), os, context);

    

    
                
    }

    @Override
    public NdqAnm unmarshall(BinaryUnmarshaller<?> is, UnmarshallingContext context) {
        // Creates an empty instance and fills it through the protected overload.
        NdqAnm instance = new NdqAnm();
        unmarshall(instance, is, context);
        return instance;
    }

    protected void unmarshall(NdqAnm instance, BinaryUnmarshaller<?> is, UnmarshallingContext context) {
        super.unmarshall(instance, is, context);
        // Unmarshall attributes
	

	

    // Unmarshall Date

    

	instance.setDate((Date)_date.unmarshall(is, context));

    

    

    // Unmarshall SequenceNumber

    

    // Primitive type, check for null.
    {
        // Reads the flag that marshall wrote; a false flag means no int follows, so the next read
        // belongs to released.
        boolean notNull = BooleanTypeMarshaller.instance.unmarshallPrimitive(is, context);
        if (notNull) {
            // The setter is called only when the flag is true, so an absent number leaves the
            // instance in the state its constructor gave it.
            instance.setSequenceNumber(_sequenceNumber.unmarshallInt(is, context));
		
        }
    }

    

    // Unmarshall Released

    

	instance.setReleased((DateTime)_released.unmarshall(is, context));

    

    
    }

    @Override
    public void toXml(Object object, XmlMarshaller os, XmlMarshallingContext context) {
        super.toXml(object, os, context);
        NdqAnm instance = NdqAnm.class.cast(object);
        // Marshall attributes
    

    // Marshall Date

    
        if (instance.getDate() != null) {
            // A null date is left out of the XML, so reading it back leaves date unset.
            os.startNode(Attributes.date.name());
                        _date.toXml(instance.getDate(), os, context);
                        os.endNode();

        }
    
    

    

 
    
    

    // Marshall SequenceNumber

    
        // Primitive type, has property to check for null
        if (!instance.isSequenceNumberNull()) {
            // An absent sequenceNumber is left out of the XML, the counterpart of the false flag
            // in the binary form.
            os.startNode(Attributes.sequenceNumber.name());
    
                // The int value is written directly through IntTypeMarshaller rather than through
                // _sequenceNumber.
                IntTypeMarshaller.instance.toXml(instance.getSequenceNumber(), false, os, context);


                        os.endNode();
        }
    
    

    

 
    
    

    // Marshall Released

    
        if (instance.getReleased() != null) {
            os.startNode(Attributes.released.name());
                        _released.toXml(instance.getReleased(), os, context);
                        os.endNode();

        }
    
    

    

 
    }

    @Override
    public NdqAnm fromXml(XmlUnmarshaller is, XmlUnmarshallingContext context) {
        NdqAnm instance = new NdqAnm();
        // Visits each child element; moveDown and moveUp bracket every call so that the reader is
        // back at the parent afterwards.
        while (is.hasMoreChildren()) {
            is.moveDown();
            attributeFromXml(instance, is, context);
            is.moveUp();
        }
        return instance;
    }

    protected boolean attributeFromXml(NdqAnm instance, XmlUnmarshaller is, XmlUnmarshallingContext context) {
        boolean processed = false;
        Attributes attribute = null;
        try {
            // An element name that is not a constant makes valueOf throw while attribute is still
            // null, which the catch uses to detect an unknown name.
            attribute = Attributes.valueOf(is.getNodeName());
            switch (attribute) {
            


	case date:

	instance.setDate((Date)_date.fromXml(is, context));
	processed = true;
        break;

    

    


	case sequenceNumber:

        // The int is parsed through IntTypeMarshaller, matching how toXml wrote it; if the element
        // repeats, the later value overwrites the earlier one.
        instance.setSequenceNumber(IntTypeMarshaller.instance.fromXmlPrimitive(false, is, context));

	processed = true;
        break;

    

    


	case released:

	instance.setReleased((DateTime)_released.fromXml(is, context));
	processed = true;
        break;

    

    
            
            default:
            }

        } catch (IllegalArgumentException iae) {
            // A matched name whose value failed to parse is passed on instead of being treated as
            // a superclass field.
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
            // If no class claims the element, reading stops here, so the method returns only true
            // or throws.
            throw new IllegalArgumentException("No attribute " + is.getNodeName() + " in class NdqAnm");
        }

        return processed;
    }
}
