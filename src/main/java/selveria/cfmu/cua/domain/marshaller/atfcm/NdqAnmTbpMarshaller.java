/*
 * Converts an NdqAnmTbp query between the binary stream format and XML, after the fields handled
 * by QueryMarshaller; the only field of its own is date, held by one attribute marshaller that
 * wraps the Date type marshaller. initialise must run before the other methods, because it creates
 * that marshaller. In the stream, date follows the superclass fields. In XML it is written only
 * when non-null, and when reading, fromXml sends each child element through attributeFromXml,
 * which falls back to the superclass for other names.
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
import selveria.cfmu.cua.domain.atfcm.NdqAnmTbp;
import selveria.cfmu.cua.domain.marshaller.DateMarshaller;

public class NdqAnmTbpMarshaller extends QueryMarshaller {
    /**
     * The single constant's name is the XML element name, both when written and when read.
     */
    public enum Attributes { date }

    /**
     * Shared instance; _date stays null until initialise has been called on it.
     */
    public static final NdqAnmTbpMarshaller instance = new NdqAnmTbpMarshaller(NdqAnmTbp.class, false, false);

    protected NdqAnmTbpMarshaller(Class<?> type, boolean isAbstract, boolean isFinal) {
        super(type, isAbstract, isFinal);
    }

    @Override
    public void initialise() {
        // The superclass must be set up first, because each method here calls into it before
        // handling date.
        super.initialise();

        _date = new AttributeMarshaller<Attributes>(DateMarshaller.instance.getTypeMarshaller());

    }


    // Date
public AttributeMarshaller<Attributes> _date;

    @Override
    public void marshall(Object object, BinaryMarshaller<?> os, MarshallingContext context) {
        // Superclass fields are written first, then date; unmarshall reads them in the same order,
        // because the stream holds no field names.
        super.marshall(object, os, context);
        // Throws ClassCastException if the object is not an NdqAnmTbp.
        NdqAnmTbp instance = NdqAnmTbp.class.cast(object);
        // Marshall attributes
    

    // Marshall Date

    

     

        _date.marshall(instance.getDate(), os, context);

    

    
                
    }

    @Override
    public NdqAnmTbp unmarshall(BinaryUnmarshaller<?> is, UnmarshallingContext context) {
        NdqAnmTbp instance = new NdqAnmTbp();
        unmarshall(instance, is, context);
        return instance;
    }

    protected void unmarshall(NdqAnmTbp instance, BinaryUnmarshaller<?> is, UnmarshallingContext context) {
        // The superclass fields must be consumed before date, mirroring marshall, or date would be
        // read from the wrong position.
        super.unmarshall(instance, is, context);
        // Unmarshall attributes
	

	

    // Unmarshall Date

    

	instance.setDate((Date)_date.unmarshall(is, context));

    

    
    }

    @Override
    public void toXml(Object object, XmlMarshaller os, XmlMarshallingContext context) {
        super.toXml(object, os, context);
        NdqAnmTbp instance = NdqAnmTbp.class.cast(object);
        // Marshall attributes
    

    // Marshall Date

    
        if (instance.getDate() != null) {
            // A null date produces no element, so after fromXml the field is left unset.
            os.startNode(Attributes.date.name());
                        _date.toXml(instance.getDate(), os, context);
                        os.endNode();

        }
    
    

    

 
    }

    @Override
    public NdqAnmTbp fromXml(XmlUnmarshaller is, XmlUnmarshallingContext context) {
        NdqAnmTbp instance = new NdqAnmTbp();
        // Each child is visited once; moveUp returns the reader to the parent before the next
        // child is checked.
        while (is.hasMoreChildren()) {
            is.moveDown();
            attributeFromXml(instance, is, context);
            is.moveUp();
        }
        return instance;
    }

    protected boolean attributeFromXml(NdqAnmTbp instance, XmlUnmarshaller is, XmlUnmarshallingContext context) {
        boolean processed = false;
        Attributes attribute = null;
        try {
            // Any name other than date makes valueOf throw while attribute is still null, which
            // sends it to the superclass check below.
            attribute = Attributes.valueOf(is.getNodeName());
            switch (attribute) {
            


	case date:

	instance.setDate((Date)_date.fromXml(is, context));
	processed = true;
        break;

    

    
            
            default:
            }

        } catch (IllegalArgumentException iae) {
            if (attribute != null) {
                // A known name whose value failed to parse keeps its original exception.
                throw iae;
            }
            // No such enum, check superclass
        }

        if (!processed) {
            // QueryMarshaller may recognise the name as one of its own fields.
            processed = super.attributeFromXml(instance, is, context);
        }

        if (!processed) {
            // An element unknown to both classes stops reading with this exception, so a
            // successful call always returns true.
            throw new IllegalArgumentException("No attribute " + is.getNodeName() + " in class NdqAnmTbp");
        }

        return processed;
    }
}
