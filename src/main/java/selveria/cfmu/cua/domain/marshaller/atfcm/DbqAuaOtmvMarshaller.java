/*
 * Converts DbqAuaOtmv query objects to and from a binary stream and XML, adding a string
 * identifier and an applicability DateTime on top of the QueryMarshaller part. The shared instance
 * needs initialise() before any other call, because that is where the two AttributeMarshaller
 * fields are created. Binary writing and reading both go superclass first, then
 * nonClusteredAuaOrClusterId, then applicabilityDateTime, and they must keep the same order. XML
 * writing emits one child element per non-null field. XML reading sends each child element by name
 * through attributeFromXml and hands names it does not know to the superclass.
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
import selveria.cfmu.cua.domain.DateTime;
import selveria.cfmu.cua.domain.atfcm.DbqAuaOtmv;
import selveria.cfmu.cua.domain.marshaller.DateTimeMarshaller;

public class DbqAuaOtmvMarshaller extends QueryMarshaller{

    /**
     * Constant names are also the XML element names: toXml writes name() and attributeFromXml
     * matches with valueOf, so renaming a constant changes the XML format.
     */
    static public enum Attributes {
        nonClusteredAuaOrClusterId,
        applicabilityDateTime,
    }
    
    /**
     * Shared instance built with typeIsAbstract and typeIsFinal both false; its attribute fields
     * stay null until initialise() runs.
     */
    static public final DbqAuaOtmvMarshaller instance = new DbqAuaOtmvMarshaller(DbqAuaOtmv.class, false, false);
    

    public AttributeMarshaller<Attributes> _nonClusteredAuaOrClusterId;
    public AttributeMarshaller<Attributes> _applicabilityDateTime;

    protected DbqAuaOtmvMarshaller(Class<?> type, boolean typeIsAbstract, boolean typeIsFinal) {
        super(type, typeIsAbstract, typeIsFinal);
    }

    /**
     * Runs the superclass set-up first, then builds the per-field marshallers; a marshall,
     * unmarshall, toXml or fromXml call before this would reach a null field.
     */
    @Override
    public void initialise() {
        super.initialise();
        
        _nonClusteredAuaOrClusterId = new AttributeMarshaller<Attributes>(StringTypeMarshaller.instance);
        _applicabilityDateTime = new AttributeMarshaller<Attributes>(DateTimeMarshaller.instance.getTypeMarshaller());
    }

    /**
     * Writes the superclass part, then the identifier, then the date-time, with no null check
     * here; the protected unmarshall reads in this same order, so changing either side breaks
     * round trips.
     */
    @Override
    public void marshall(Object o, BinaryMarshaller<?> stream, MarshallingContext context) {
        super.marshall(o, stream, context);
        
        DbqAuaOtmv value = DbqAuaOtmv.class.cast(o);
        _nonClusteredAuaOrClusterId.marshall(value.getNonClusteredAuaOrClusterId(), stream, context);
         _applicabilityDateTime.marshall(value.getApplicabilityDateTime(), stream, context);
    }

    /**
     * Creates an empty DbqAuaOtmv and fills it through the protected overload below.
     */
    @Override
    public DbqAuaOtmv unmarshall(BinaryUnmarshaller<?> stream, UnmarshallingContext context) {
        DbqAuaOtmv value = new DbqAuaOtmv();
        unmarshall(value, stream, context);
        return value;
    }
    
    /**
     * The casts throw ClassCastException if the attribute marshallers return another type than the
     * setters expect.
     */
    protected void unmarshall(DbqAuaOtmv value, BinaryUnmarshaller<?> stream, UnmarshallingContext context) {
        super.unmarshall(value, stream, context);
        
        value.setNonClusteredAuaOrClusterId((String) _nonClusteredAuaOrClusterId.unmarshall(stream, context));
        value.setApplicabilityDateTime((DateTime) _applicabilityDateTime.unmarshall(stream, context));
    }

    /**
     * Null fields are skipped, so no element is written for them and fromXml then never calls
     * their setters; a value with only applicabilityDateTime set gives one applicabilityDateTime
     * element after the superclass output.
     */
    @Override
    public void toXml(Object o, XmlMarshaller stream, XmlMarshallingContext context) {
        super.toXml(o, stream, context);
        
        DbqAuaOtmv value = DbqAuaOtmv.class.cast(o);
        if (value.getNonClusteredAuaOrClusterId() != null) {
            stream.startNode(Attributes.nonClusteredAuaOrClusterId.name());
            _nonClusteredAuaOrClusterId.toXml(value.getNonClusteredAuaOrClusterId(), stream, context);
            stream.endNode();
        }
        if (value.getApplicabilityDateTime() != null) {
            stream.startNode(Attributes.applicabilityDateTime.name());
            _applicabilityDateTime.toXml(value.getApplicabilityDateTime(), stream, context);
            stream.endNode();
        }
    }

    /**
     * Reads only child elements: each one is entered with moveDown, handled by the DbqAuaOtmv
     * overload of attributeFromXml and left with moveUp, so superclass fields also arrive through
     * that per-child dispatch.
     */
    @Override
    public DbqAuaOtmv fromXml(XmlUnmarshaller stream, XmlUnmarshallingContext context) {
        DbqAuaOtmv value = new DbqAuaOtmv();
        
        while(stream.hasMoreChildren()) {
            stream.moveDown();
            attributeFromXml(value, stream, context);
            stream.moveUp();
        }
        return value;
    }

    protected boolean attributeFromXml(DbqAuaOtmv value, XmlUnmarshaller stream, XmlUnmarshallingContext context) {
        boolean result = false;
        
        // node names not declared here are left to the superclass
        Attributes attribute = null;
        // Example: a child named applicabilityDateTime matches a constant and is parsed here; for
        // a name not in Attributes, valueOf throws IllegalArgumentException while attribute is
        // still null, so the catch swallows it and the superclass gets the node.
        try {
            attribute = Attributes.valueOf(stream.getNodeName());
            switch(attribute) {
                case nonClusteredAuaOrClusterId:
                    value.setNonClusteredAuaOrClusterId((String) _nonClusteredAuaOrClusterId.fromXml(stream, context));
                    result = true;
                    break;
                case applicabilityDateTime:
                    value.setApplicabilityDateTime((DateTime) _applicabilityDateTime.fromXml(stream, context));
                    result = true;
                    break;
               default:
                    break;
            }
        } catch (IllegalArgumentException e) {
            // A non-null attribute means the name matched, so the exception came from parsing the
            // value and is passed on rather than hidden.
            if (attribute != null) {
                throw e;
            }
        }
        
        if (!result) {
            result = super.attributeFromXml(value, stream, context);
        }
        // A name that neither this class nor the superclass accepts stops the whole fromXml loop,
        // e.g. with "No attribute foo in class DbqAuaOtmv".
        if (!result) {
            throw new IllegalArgumentException("No attribute " + stream.getNodeName() + " in class DbqAuaOtmv");
        }
            
        return result;
    }
    
}
