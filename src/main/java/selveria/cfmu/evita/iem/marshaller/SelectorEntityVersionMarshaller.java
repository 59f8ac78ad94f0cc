/*
 * Converts SelectorEntityVersion objects to and from a binary stream and an XML tree, one field at
 * a time, through per-field AttributeMarshaller objects built in initialise. The binary form is
 * positional: marshall and the protected unmarshall overload walk the same fields in the same
 * order. Four fields (lastPublicationTime, anuOnly, publicationSequenceNo, latestPublished) are
 * each preceded by a boolean presence flag. The XML form writes each present field as a child node
 * named after its Attributes constant, and fromXml maps child node names back through that enum in
 * any order.
 */
package selveria.cfmu.evita.iem.marshaller;

import selveria.cfmu.common.iem.marshaller.AttributeMarshaller;
import selveria.cfmu.common.iem.marshaller.BinaryMarshaller;
import selveria.cfmu.common.iem.marshaller.BinaryUnmarshaller;
import selveria.cfmu.common.iem.marshaller.BooleanTypeMarshaller;
import selveria.cfmu.common.iem.marshaller.ClassMarshaller;
import selveria.cfmu.common.iem.marshaller.EnumTypeMarshaller;
import selveria.cfmu.common.iem.marshaller.ListTypeMarshaller;
import selveria.cfmu.common.iem.marshaller.LongTypeMarshaller;
import selveria.cfmu.common.iem.marshaller.MarshallingContext;
import selveria.cfmu.common.iem.marshaller.ShortTypeMarshaller;
import selveria.cfmu.common.iem.marshaller.StringTypeMarshaller;
import selveria.cfmu.common.iem.marshaller.UnmarshallingContext;
import selveria.cfmu.common.iem.marshaller.XmlMarshaller;
import selveria.cfmu.common.iem.marshaller.XmlMarshallingContext;
import selveria.cfmu.common.iem.marshaller.XmlUnmarshaller;
import selveria.cfmu.common.iem.marshaller.XmlUnmarshallingContext;
import selveria.cfmu.evita.iem.EntityState;
import selveria.cfmu.evita.iem.NoAffectedAreaReason;
import selveria.cfmu.evita.iem.SelectorEntityVersion;

import java.util.List;

public class SelectorEntityVersionMarshaller extends ClassMarshaller
{
    /**
     * Shared singleton, built as neither abstract nor final; its attribute marshallers stay null
     * until initialise is called on it.
     */
    public static final SelectorEntityVersionMarshaller instance = new SelectorEntityVersionMarshaller(
        SelectorEntityVersion.class, false, false);
    
    /**
     * Constant names double as XML element names: toXml writes name() and attributeFromXml
     * resolves names with valueOf, so renaming a constant changes the XML format.
     */
    public enum Attributes { 
        id,
        state,
        lastPublicationTime,
        anuOnly,
        publicationSequenceNo,
        latestPublished,
        noAffectedAreaReason,
        concentrationLevels,
        affectedAreas
    }
    
    /**
     * All nine fields are assigned only in initialise, so marshall, unmarshall, toXml and fromXml
     * need initialise to have run first.
     */
    public AttributeMarshaller<Attributes> _id;
    public AttributeMarshaller<Attributes> _state;
    public AttributeMarshaller<Attributes> _lastPublicationTime;
    public AttributeMarshaller<Attributes> _anuOnly;
    public AttributeMarshaller<Attributes> _publicationSequenceNo;
    public AttributeMarshaller<Attributes> _latestPublished;
    public AttributeMarshaller<Attributes> _noAffectedAreaReason;
    public AttributeMarshaller<Attributes> _concentrationLevels;
    public AttributeMarshaller<Attributes> _affectedAreas;
    
    protected SelectorEntityVersionMarshaller(Class<?> type, boolean isAbstract, boolean isFinal)
    {
        super(type, isAbstract, isFinal);
    }
    
    /**
     * Nested values use other marshallers' singletons: the two enum fields wrap the state and
     * reason enum marshallers, and the two lists take their element marshaller from
     * getTypeMarshaller of the concentration level and affected area class marshallers.
     */
    @Override
    public void initialise()
    {
        super.initialise();
        
        _id = new AttributeMarshaller<Attributes>(StringTypeMarshaller.instance); 
        _state = new AttributeMarshaller<Attributes>(new EnumTypeMarshaller<EntityState>(EntityStateMarshaller.instance));
        _lastPublicationTime = new AttributeMarshaller<Attributes>(LongTypeMarshaller.instance); 
        _anuOnly = new AttributeMarshaller<Attributes>(BooleanTypeMarshaller.instance); 
        _publicationSequenceNo = new AttributeMarshaller<Attributes>(ShortTypeMarshaller.instance); 
        _latestPublished = new AttributeMarshaller<Attributes>(BooleanTypeMarshaller.instance); 
        _noAffectedAreaReason = new AttributeMarshaller<Attributes>(new EnumTypeMarshaller<NoAffectedAreaReason>(
            NoAffectedAreaReasonMarshaller.instance)); 
        _concentrationLevels = new AttributeMarshaller<Attributes>(new ListTypeMarshaller(
            ConcentrationLevelMarshaller.instance.getTypeMarshaller())); 
        _affectedAreas = new AttributeMarshaller<Attributes>(new ListTypeMarshaller(
            SelectorAffectedAreaMarshaller.instance.getTypeMarshaller())); 
    }
    
    /**
     * Write order is the binary format and must stay in step with unmarshall below; adding,
     * removing or reordering a field shifts every later read.
     */
    public void marshall(Object object, BinaryMarshaller<?> stream, MarshallingContext context)
    {
        SelectorEntityVersion value = SelectorEntityVersion.class.cast(object);
        
        _id.marshall(value.getId(), stream, context);
        _state.marshall(value.getState(), stream, context);
        
        // Writes a presence flag before the optional value. For example, a version with anuOnly
        // unset but the other three set yields: id, state, true plus long, false, true plus short,
        // true plus boolean, then reason and the two lists.
        boolean lastPublicationTimeNotNull = value.isLastPublicationTimeNull() == false;
        BooleanTypeMarshaller.instance.marshallPrimitive(lastPublicationTimeNotNull, stream, context);
        if(lastPublicationTimeNotNull)
        {
            _lastPublicationTime.marshall(value.getLastPublicationTime(), stream, context);
        }
        
        boolean anuOnlyNotNull = value.isAnuOnlyNull() == false;
        BooleanTypeMarshaller.instance.marshallPrimitive(anuOnlyNotNull, stream, context);
        if(anuOnlyNotNull)
        {
            _anuOnly.marshall(value.getAnuOnly(), stream, context);
        }
        
        boolean publicationSequenceNoNotNull = value.isPublicationSequenceNoNull() == false;
        BooleanTypeMarshaller.instance.marshallPrimitive(publicationSequenceNoNotNull, stream, context);
        if(publicationSequenceNoNotNull)
        {
            _publicationSequenceNo.marshall(value.getPublicationSequenceNo(), stream, context);
        }
        
        boolean latestPublishedNotNull = value.isLatestPublishedNull() == false;
        BooleanTypeMarshaller.instance.marshallPrimitive(latestPublishedNotNull, stream, context);
        if(latestPublishedNotNull)
        {
            _latestPublished.marshall(value.getLatestPublished(), stream, context);
        }
        
        // These last three fields and the first two get no presence flag; how a null is encoded is
        // left to their attribute marshallers.
        _noAffectedAreaReason.marshall(value.getNoAffectedAreaReason(), stream, context);
        _concentrationLevels.marshall(value.getConcentrationLevels(), stream, context);
        _affectedAreas.marshall(value.getAffectedAreas(), stream, context);
    }
    
    /**
     * Creates an empty instance and fills it through the protected overload.
     */
    @Override
    public SelectorEntityVersion unmarshall(BinaryUnmarshaller<?> stream, UnmarshallingContext context)
    {
        SelectorEntityVersion value = new SelectorEntityVersion();
        unmarshall(value, stream, context);
        return value;
    }
    
    /**
     * Reads fields in exactly the order marshall wrote them; a flag read as false skips the
     * setter, so that field keeps whatever a new SelectorEntityVersion holds.
     */
    protected void unmarshall(SelectorEntityVersion value, BinaryUnmarshaller<?> stream, UnmarshallingContext context)
    {
        value.setId((String) _id.unmarshall(stream, context));
        value.setState((EntityState) _state.unmarshall(stream, context));
        
        // This flag must be consumed even when false; otherwise the next read would start at the
        // wrong position.
        boolean lastPublicationTimeNotNull = BooleanTypeMarshaller.instance.unmarshallPrimitive(stream, context);
        if(lastPublicationTimeNotNull)
        {
            value.setLastPublicationTime(_lastPublicationTime.unmarshallLong(stream, context));
        }
        
        boolean anuOnlyNotNull = BooleanTypeMarshaller.instance.unmarshallPrimitive(stream, context);
        if(anuOnlyNotNull)
        {
            value.setAnuOnly(_anuOnly.unmarshallBoolean(stream, context));
        }
        
        boolean publicationSequenceNoNotNull = BooleanTypeMarshaller.instance.unmarshallPrimitive(stream, context);
        if(publicationSequenceNoNotNull)
        {
            value.setPublicationSequenceNo(_publicationSequenceNo.unmarshallShort(stream, context));
        }
        
        boolean latestPublishedNotNull = BooleanTypeMarshaller.instance.unmarshallPrimitive(stream, context);
        if(latestPublishedNotNull)
        {
            value.setLatestPublished(_latestPublished.unmarshallBoolean(stream, context));
        }
        
        value.setNoAffectedAreaReason((NoAffectedAreaReason) _noAffectedAreaReason.unmarshall(stream, context));
        // The list marshallers return raw Lists, so element types are not checked here.
        value.setConcentrationLevels((List) _concentrationLevels.unmarshall(stream, context));
        value.setAffectedAreas((List) _affectedAreas.unmarshall(stream, context));
    }
    
    /**
     * Only fields that are present are written. A null object field or an unset optional primitive
     * produces no node at all, so reading the XML back leaves that field at its default.
     */
    public void toXml(Object object, XmlMarshaller stream, XmlMarshallingContext context)
    {
        SelectorEntityVersion value = SelectorEntityVersion.class.cast(object);
        
        if(value.getId() != null)
        {
            stream.startNode(Attributes.id.name());
            _id.toXml(value.getId(), stream, context);
            stream.endNode();
        }
        
        if(value.getState() != null)
        {
            stream.startNode(Attributes.state.name());
            _state.toXml(value.getState(), stream, context);
            stream.endNode();
        }
        
        // Optional primitives go straight to the type marshaller with false, bypassing the
        // attribute marshaller; fromXml reads them back the same way with fromXmlPrimitive(false,
        // ...).
        if(value.isLastPublicationTimeNull() == false)
        {
            stream.startNode(Attributes.lastPublicationTime.name());
            LongTypeMarshaller.instance.toXml(value.getLastPublicationTime(), false, stream, context);
            stream.endNode();
        }
        
        if(value.isAnuOnlyNull() == false)
        {
            stream.startNode(Attributes.anuOnly.name());
            BooleanTypeMarshaller.instance.toXml(value.getAnuOnly(), false, stream, context);
            stream.endNode();
        }
        
        if(value.isPublicationSequenceNoNull() == false)
        {
            stream.startNode(Attributes.publicationSequenceNo.name());
            ShortTypeMarshaller.instance.toXml(value.getPublicationSequenceNo(), false, stream, context);
            stream.endNode();
        }
        
        if(value.isLatestPublishedNull() == false)
        {
            stream.startNode(Attributes.latestPublished.name());
            BooleanTypeMarshaller.instance.toXml(value.getLatestPublished(), false, stream, context);
            stream.endNode();
        }
        
        if(value.getNoAffectedAreaReason() != null)
        {
            stream.startNode(Attributes.noAffectedAreaReason.name());
            _noAffectedAreaReason.toXml(value.getNoAffectedAreaReason(), stream, context);
            stream.endNode();
        }
        
        if(value.getConcentrationLevels() != null)
        {
            stream.startNode(Attributes.concentrationLevels.name());
            _concentrationLevels.toXml(value.getConcentrationLevels(), stream, context);
            stream.endNode();
        }
        
        if(value.getAffectedAreas() != null)
        {
            stream.startNode(Attributes.affectedAreas.name());
            _affectedAreas.toXml(value.getAffectedAreas(), stream, context);
            stream.endNode();
        }
    }
    
    /**
     * Visits each child node in turn, and moveUp after each one restores the position for
     * hasMoreChildren. Child order does not matter, and a repeated child calls its setter again,
     * so the last one wins.
     */
    @Override
    public SelectorEntityVersion fromXml(XmlUnmarshaller stream, XmlUnmarshallingContext context)
    {
        SelectorEntityVersion value = new SelectorEntityVersion();
        while(stream.hasMoreChildren() == true)
        {
            stream.moveDown();
            attributeFromXml(value, stream, context);
            stream.moveUp();
        }
        
        return value;
    }
    
    /**
     * Sets one field from the current child node and returns true, or throws
     * IllegalArgumentException when the node name matches no Attributes constant.
     */
    protected boolean attributeFromXml(SelectorEntityVersion value, XmlUnmarshaller stream, XmlUnmarshallingContext context)
    {
        boolean result = false;
        
        Attributes attribute = null;
        try
        {
            // valueOf throws IllegalArgumentException for an unknown name, leaving attribute null;
            // that exception is caught below.
            attribute = Attributes.valueOf(stream.getNodeName());
            
            switch(attribute)
            {
            case id:
                value.setId((String) _id.fromXml(stream, context));
                result = true;
                break;
                
            case state:
                value.setState((EntityState) _state.fromXml(stream, context));
                result = true;
                break;
                
            case lastPublicationTime:
                value.setLastPublicationTime(LongTypeMarshaller.instance.fromXmlPrimitive(false, stream, context));
                result = true;
                break;
                
            case anuOnly:
                value.setAnuOnly(BooleanTypeMarshaller.instance.fromXmlPrimitive(false, stream, context));
                result = true;
                break;
                
            case publicationSequenceNo:
                value.setPublicationSequenceNo(ShortTypeMarshaller.instance.fromXmlPrimitive(false, stream, context));
                result = true;
                break;
                
            case latestPublished:
                value.setLatestPublished(BooleanTypeMarshaller.instance.fromXmlPrimitive(false, stream, context));
                result = true;
                break;
                
            case noAffectedAreaReason:
                value.setNoAffectedAreaReason((NoAffectedAreaReason) _noAffectedAreaReason.fromXml(stream, context));
                result = true;
                break;
                
            case concentrationLevels:
                value.setConcentrationLevels((List) _concentrationLevels.fromXml(stream, context));
                result = true;
                break;
                
            case affectedAreas:
                value.setAffectedAreas((List) _affectedAreas.fromXml(stream, context));
                result = true;
                break;
            }
        }
        catch(IllegalArgumentException e)
        {
            // A non-null attribute means the name was valid and the IllegalArgumentException came
            // from reading the value, so it is passed on unchanged rather than reported as an
            // unknown attribute.
            if (attribute != null)
            {
                throw e;
            }
            // unknown attribute name: result stays false and is reported below
        }
        
        if(result == false)
        {
            // Reached only for an unknown node name, since every constant's case sets result to
            // true.
            throw new IllegalArgumentException("No attribute " + stream.getNodeName() + " in class SelectorEntityVersion");
        }
        
        return result;
    }    
}
