/*
 * Converts an NdqAnmRel query between the binary stream format and XML, after the fields handled
 * by QueryMarshaller. initialise builds one attribute marshaller per field: wef and anmSequenceNr
 * are primitive ints, modified and releaseDate are DateAndHms, anmDate is a Date, modifiedBy is a
 * String, and anmRegDesc is an array of AnmRegDesc. marshall and unmarshall walk the superclass
 * fields, then the seven fields in enum order, with a boolean presence flag in front of each int.
 * toXml leaves out null fields and unset ints, and fromXml dispatches each child element by name
 * through attributeFromXml, falling back to the superclass for names it does not define.
 */
package selveria.cfmu.cua.domain.marshaller.atfcm;

import selveria.cfmu.common.iem.marshaller.ArrayTypeMarshaller;
import selveria.cfmu.common.iem.marshaller.AttributeMarshaller;
import selveria.cfmu.common.iem.marshaller.BinaryMarshaller;
import selveria.cfmu.common.iem.marshaller.BinaryUnmarshaller;
import selveria.cfmu.common.iem.marshaller.BooleanTypeMarshaller;
import selveria.cfmu.common.iem.marshaller.IntTypeMarshaller;
import selveria.cfmu.common.iem.marshaller.MarshallingContext;
import selveria.cfmu.common.iem.marshaller.StringTypeMarshaller;
import selveria.cfmu.common.iem.marshaller.UnmarshallingContext;
import selveria.cfmu.common.iem.marshaller.XmlMarshaller;
import selveria.cfmu.common.iem.marshaller.XmlMarshallingContext;
import selveria.cfmu.common.iem.marshaller.XmlUnmarshaller;
import selveria.cfmu.common.iem.marshaller.XmlUnmarshallingContext;
import selveria.cfmu.cua.domain.Date;
import selveria.cfmu.cua.domain.DateAndHms;
import selveria.cfmu.cua.domain.atfcm.AnmRegDesc;
import selveria.cfmu.cua.domain.atfcm.NdqAnmRel;
import selveria.cfmu.cua.domain.marshaller.DateAndHmsMarshaller;
import selveria.cfmu.cua.domain.marshaller.DateMarshaller;

public class NdqAnmRelMarshaller extends QueryMarshaller {
    /**
     * Each constant's name is both the XML element name written by toXml and the key that
     * attributeFromXml looks up, so the names here fix the XML vocabulary.
     */
    public enum Attributes { wef, modified, anmDate, anmSequenceNr, releaseDate, modifiedBy, anmRegDesc }

    public static final NdqAnmRelMarshaller instance = new NdqAnmRelMarshaller(NdqAnmRel.class, false, false);

    protected NdqAnmRelMarshaller(Class<?> type, boolean isAbstract, boolean isFinal) {
        super(type, isAbstract, isFinal);
    }

    @Override
    public void initialise() {
        // Runs first so that superclass fields can be marshalled before these seven; every field
        // declared below stays null until this method assigns it.
        super.initialise();

        // Here wef is a primitive int, read and written with a presence flag rather than as an
        // object.
        _wef = new AttributeMarshaller<Attributes>(IntTypeMarshaller.instance);
        _modified = new AttributeMarshaller<Attributes>(DateAndHmsMarshaller.instance.getTypeMarshaller());
        _anmDate = new AttributeMarshaller<Attributes>(DateMarshaller.instance.getTypeMarshaller());
        _anmSequenceNr = new AttributeMarshaller<Attributes>(IntTypeMarshaller.instance);
        _releaseDate = new AttributeMarshaller<Attributes>(DateAndHmsMarshaller.instance.getTypeMarshaller());
        _modifiedBy = new AttributeMarshaller<Attributes>(StringTypeMarshaller.instance);
        // The element type marshaller is wrapped in an ArrayTypeMarshaller, so the value is read
        // and written as a whole AnmRegDesc array; unmarshall and fromXml cast the result to
        // AnmRegDesc[].
        _anmRegDesc = new AttributeMarshaller<Attributes>(new ArrayTypeMarshaller(AnmRegDescMarshaller.instance.getTypeMarshaller()));

    }


    // Wef
public AttributeMarshaller<Attributes> _wef;


    // Modified
public AttributeMarshaller<Attributes> _modified;


    // AnmDate
public AttributeMarshaller<Attributes> _anmDate;


    // AnmSequenceNr
public AttributeMarshaller<Attributes> _anmSequenceNr;


    // ReleaseDate
public AttributeMarshaller<Attributes> _releaseDate;


    // ModifiedBy
public AttributeMarshaller<Attributes> _modifiedBy;


    // AnmRegDesc
public AttributeMarshaller<Attributes> _anmRegDesc;

    @Override
    public void marshall(Object object, BinaryMarshaller<?> os, MarshallingContext context) {
        // Superclass fields come first in the stream, followed by the seven fields of this class
        // in declaration order; unmarshall depends on exactly this layout, because the stream
        // holds no field names.
        super.marshall(object, os, context);
        // Throws ClassCastException for any object that is not an NdqAnmRel.
        NdqAnmRel instance = NdqAnmRel.class.cast(object);
        // Marshall attributes
    

    // Marshall Wef

    

     

    // Primitive type, has property to check for null
    {
        // The flag is always written, and the int only when it is true; with wef 3 the stream gets
        // true then 3, and with wef unset it gets only false.
        boolean notNull = !instance.isWefNull();
        // Write boolean
        BooleanTypeMarshaller.instance.marshallPrimitive(notNull, os, context);
        if (notNull) {
            _wef.marshall(instance.getWef(), os, context);
        }
    }

    

    // Marshall Modified

    

     

        _modified.marshall(instance.getModified(), os, context);

    

    

    // Marshall AnmDate

    

     

        _anmDate.marshall(instance.getAnmDate(), os, context);

    

    

    // Marshall AnmSequenceNr

    

     

    // Primitive type, has property to check for null
    {
        // The same flag scheme as wef: an unset anmSequenceNr costs only the false flag, and the
        // next field starts straight after it.
        boolean notNull = !instance.isAnmSequenceNrNull();
        // Write boolean
        BooleanTypeMarshaller.instance.marshallPrimitive(notNull, os, context);
        if (notNull) {
            _anmSequenceNr.marshall(instance.getAnmSequenceNr(), os, context);
        }
    }

    

    // Marshall ReleaseDate

    

     

        _releaseDate.marshall(instance.getReleaseDate(), os, context);

    

    

    // Marshall ModifiedBy

    

     

        _modifiedBy.marshall(instance.getModifiedBy(), os, context);

    

    

    // Marshall AnmRegDesc

    

     

        _anmRegDesc.marshall(instance.getAnmRegDesc(), os, context);

    

    
                
    }

    @Override
    public NdqAnmRel unmarshall(BinaryUnmarshaller<?> is, UnmarshallingContext context) {
        // Creates an empty instance and fills it through the protected overload, which a subclass
        // can reuse with its own instance.
        NdqAnmRel instance = new NdqAnmRel();
        unmarshall(instance, is, context);
        return instance;
    }

    protected void unmarshall(NdqAnmRel instance, BinaryUnmarshaller<?> is, UnmarshallingContext context) {
        // Reads the superclass fields first, then consumes fields in the same order marshall wrote
        // them; changing the order on only one side misaligns every later field.
        super.unmarshall(instance, is, context);
        // Unmarshall attributes
	

	

    // Unmarshall Wef

    

    // Primitive type, check for null.
    {
        // A false flag means marshall wrote no int, so the value read is skipped and wef keeps its
        // default state.
        boolean notNull = BooleanTypeMarshaller.instance.unmarshallPrimitive(is, context);
        if (notNull) {
            instance.setWef(_wef.unmarshallInt(is, context));
		
        }
    }

    

    

    // Unmarshall Modified

    

	instance.setModified((DateAndHms)_modified.unmarshall(is, context));

    

    

    // Unmarshall AnmDate

    

	instance.setAnmDate((Date)_anmDate.unmarshall(is, context));

    

    

    // Unmarshall AnmSequenceNr

    

    // Primitive type, check for null.
    {
        // A false flag means no int follows in the stream, so the next bytes belong to
        // releaseDate.
        boolean notNull = BooleanTypeMarshaller.instance.unmarshallPrimitive(is, context);
        if (notNull) {
            instance.setAnmSequenceNr(_anmSequenceNr.unmarshallInt(is, context));
		
        }
    }

    

    

    // Unmarshall ReleaseDate

    

	instance.setReleaseDate((DateAndHms)_releaseDate.unmarshall(is, context));

    

    

    // Unmarshall ModifiedBy

    

	instance.setModifiedBy((String)_modifiedBy.unmarshall(is, context));

    

    

    // Unmarshall AnmRegDesc

    

	instance.setAnmRegDesc((AnmRegDesc[])(_anmRegDesc.unmarshall(is, context)));

    

    
    }

    /**
     * Each field becomes a child element named after its constant; fields that are null or unset
     * produce no element, so absent and null look the same when read back.
     */
    @Override
    public void toXml(Object object, XmlMarshaller os, XmlMarshallingContext context) {
        super.toXml(object, os, context);
        NdqAnmRel instance = NdqAnmRel.class.cast(object);
        // Marshall attributes
    

    // Marshall Wef

    
        // Primitive type, has property to check for null
        if (!instance.isWefNull()) {
            os.startNode(Attributes.wef.name());
    
                // The int is written through IntTypeMarshaller directly, the same marshaller that
                // fromXml uses to parse it back.
                IntTypeMarshaller.instance.toXml(instance.getWef(), false, os, context);


                        os.endNode();
        }
    
    

    

 
    
    

    // Marshall Modified

    
        if (instance.getModified() != null) {
            os.startNode(Attributes.modified.name());
                        _modified.toXml(instance.getModified(), os, context);
                        os.endNode();

        }
    
    

    

 
    
    

    // Marshall AnmDate

    
        if (instance.getAnmDate() != null) {
            os.startNode(Attributes.anmDate.name());
                        _anmDate.toXml(instance.getAnmDate(), os, context);
                        os.endNode();

        }
    
    

    

 
    
    

    // Marshall AnmSequenceNr

    
        // Primitive type, has property to check for null
        if (!instance.isAnmSequenceNrNull()) {
            os.startNode(Attributes.anmSequenceNr.name());
    
                // The element appears only when isAnmSequenceNrNull is false, the XML counterpart
                // of the binary flag.
                IntTypeMarshaller.instance.toXml(instance.getAnmSequenceNr(), false, os, context);


                        os.endNode();
        }
    
    

    

 
    
    

    // Marshall ReleaseDate

    
        if (instance.getReleaseDate() != null) {
            os.startNode(Attributes.releaseDate.name());
                        _releaseDate.toXml(instance.getReleaseDate(), os, context);
                        os.endNode();

        }
    
    

    

 
    
    

    // Marshall ModifiedBy

    
        if (instance.getModifiedBy() != null) {
            os.startNode(Attributes.modifiedBy.name());
                        _modifiedBy.toXml(instance.getModifiedBy(), os, context);
                        os.endNode();

        }
    
    

    

 
    
    

    // Marshall AnmRegDesc

    
        if (instance.getAnmRegDesc() != null) {
            // The whole array goes under a single anmRegDesc element, whose inner layout is left
            // to the ArrayTypeMarshaller.
            os.startNode(Attributes.anmRegDesc.name());
                        _anmRegDesc.toXml(instance.getAnmRegDesc(), os, context);
                        os.endNode();

        }
    
    

    

 
    }

    @Override
    public NdqAnmRel fromXml(XmlUnmarshaller is, XmlUnmarshallingContext context) {
        NdqAnmRel instance = new NdqAnmRel();
        // Child elements may come in any order; each one is handled independently, and a repeated
        // element overwrites the value set by the earlier one.
        while (is.hasMoreChildren()) {
            is.moveDown();
            attributeFromXml(instance, is, context);
            is.moveUp();
        }
        return instance;
    }

    protected boolean attributeFromXml(NdqAnmRel instance, XmlUnmarshaller is, XmlUnmarshallingContext context) {
        boolean processed = false;
        Attributes attribute = null;
        try {
            // An unknown element name makes valueOf throw IllegalArgumentException before
            // attribute is assigned, which is how the catch below tells unknown names from bad
            // values.
            attribute = Attributes.valueOf(is.getNodeName());
            switch (attribute) {
            


	case wef:

        // Setting the int here marks it as present, so a following toXml or marshall will emit it.
        instance.setWef(IntTypeMarshaller.instance.fromXmlPrimitive(false, is, context));

	processed = true;
        break;

    

    


	case modified:

	instance.setModified((DateAndHms)_modified.fromXml(is, context));
	processed = true;
        break;

    

    


	case anmDate:

	instance.setAnmDate((Date)_anmDate.fromXml(is, context));
	processed = true;
        break;

    

    


	case anmSequenceNr:

        instance.setAnmSequenceNr(IntTypeMarshaller.instance.fromXmlPrimitive(false, is, context));

	processed = true;
        break;

    

    


	case releaseDate:

	instance.setReleaseDate((DateAndHms)_releaseDate.fromXml(is, context));
	processed = true;
        break;

    

    


	case modifiedBy:

	instance.setModifiedBy((String)_modifiedBy.fromXml(is, context));
	processed = true;
        break;

    

    


	case anmRegDesc:

	// The array marshaller returns the elements as one object, which is cast back to AnmRegDesc[].
	instance.setAnmRegDesc((AnmRegDesc[])(_anmRegDesc.fromXml(is, context)));
	processed = true;
        break;

    

    
            
            default:
            }

        } catch (IllegalArgumentException iae) {
            // A non-null attribute means a known element whose value failed to parse, so the error
            // is passed on instead of trying the superclass.
            if (attribute != null) {
                throw iae;
            }
            // No such enum, check superclass
        }

        if (!processed) {
            // Names that are not defined here may belong to QueryMarshaller's fields, so the
            // superclass gets a chance to handle them.
            processed = super.attributeFromXml(instance, is, context);
        }

        if (!processed) {
            // An element that no class claims, such as <foo>, raises "No attribute foo in class
            // NdqAnmRel"; attributeFromXml therefore never returns false.
            throw new IllegalArgumentException("No attribute " + is.getNodeName() + " in class NdqAnmRel");
        }

        return processed;
    }
}
