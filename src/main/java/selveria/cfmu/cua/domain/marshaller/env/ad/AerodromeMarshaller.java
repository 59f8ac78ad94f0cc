/*
 * Converts Aerodrome objects to and from a binary stream and an XML tree, adding four attributes
 * on top of whatever EnvObjectMarshaller handles: IATA id, ICAO id, designator and an array of
 * states. In the binary form the parent writes first, then the four attributes follow in a fixed
 * order, and unmarshall reads them back in that same order, so the two sequences must change
 * together. In XML, toXml writes one child node per non-null attribute, named after its Attributes
 * constant. fromXml walks the children, and attributeFromXml dispatches each one by name, passing
 * names it does not handle to the parent. initialise must run before any conversion, because the
 * attribute marshallers are only created there.
 */
package selveria.cfmu.cua.domain.marshaller.env.ad;

import selveria.cfmu.common.iem.marshaller.ArrayTypeMarshaller;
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
import selveria.cfmu.cua.domain.env.ad.Aerodrome;
import selveria.cfmu.cua.domain.env.ad.AerodromeState;
import selveria.cfmu.cua.domain.marshaller.env.EnvObjectMarshaller;

public class AerodromeMarshaller extends EnvObjectMarshaller
{
    /**
     * Shared singleton built for the concrete Aerodrome type; its attribute fields stay null until
     * initialise is called on it.
     */
    public static final AerodromeMarshaller instance = new AerodromeMarshaller(Aerodrome.class,false,false);
    
    /**
     * Constant names double as XML element names through name() and valueOf; uuid, uid and bid
     * have no case in attributeFromXml here, so nodes with those names fall through to the parent.
     */
    public static enum Attributes { uuid,uid,bid,iataId,icaoId,designator,states };
    
    public AttributeMarshaller<Attributes> _iataId;
    public AttributeMarshaller<Attributes> _icaoId;
    public AttributeMarshaller<Attributes> _designator;
    public AttributeMarshaller<Attributes> _states;
    
    protected AerodromeMarshaller(final Class<?> type, final boolean isAbstract, final boolean isFinal)
    {
        super(type,isAbstract,isFinal);
    }
    
    @Override
    public void initialise() {
        super.initialise();
        _iataId = new AttributeMarshaller<Attributes>(StringTypeMarshaller.instance);
        _icaoId = new AttributeMarshaller<Attributes>(StringTypeMarshaller.instance);
        _designator = new AttributeMarshaller<Attributes>(StringTypeMarshaller.instance);
        // The states array is marshalled element by element with AerodromeStateMarshaller's type
        // marshaller, so that singleton must be usable when this line runs.
        _states = new AttributeMarshaller<Attributes>(new ArrayTypeMarshaller(AerodromeStateMarshaller.instance.getTypeMarshaller()));
    }

    @Override
    public void marshall(final Object o, final BinaryMarshaller<?> stream, final MarshallingContext context)
    {
        super.marshall(o,stream,context); // let our parent handle its own stuff

        final Aerodrome value = Aerodrome.class.cast(o);
        
        // Write order after the parent's fields is iataId, icaoId, designator, states; unmarshall
        // reads in exactly this order, and reordering either side misaligns every later field.
        _iataId.marshall(value.getIataId(),stream,context);
        _icaoId.marshall(value.getIcaoId(),stream,context);
        _designator.marshall(value.getDesignator(),stream,context);
        _states.marshall(value.getStates(),stream,context);
    }
    
    @Override
    public Aerodrome unmarshall(final BinaryUnmarshaller<?> stream, final UnmarshallingContext context)
    {
        final Aerodrome value = new Aerodrome();
        // Fills a fresh instance through the protected overload, which lets the parent populate
        // its own fields on the same object first.
        unmarshall(value,stream,context);
        return value;
    }
    
    protected void unmarshall(final Aerodrome value, final BinaryUnmarshaller<?> stream, final UnmarshallingContext context)
    {
        super.unmarshall(value,stream,context); // let our parent handle its own stuff

        // The casts rely on the attribute marshallers returning String and AerodromeState[] as
        // configured in initialise.
        value.setIataId((String)_iataId.unmarshall(stream,context));
        value.setIcaoId((String)_icaoId.unmarshall(stream,context));
        value.setDesignator((String)_designator.unmarshall(stream,context));
        value.setStates((AerodromeState[])_states.unmarshall(stream,context));
    }
    
    @Override
    public void toXml(final Object o, final XmlMarshaller stream, final XmlMarshallingContext context)
    {
        super.toXml(o,stream,context);   // let our parent handle its own stuff

        final Aerodrome value = Aerodrome.class.cast(o);

        // A null attribute produces no node at all, so when the XML is read back that attribute is
        // simply never set on the new Aerodrome.
        if (value.getIataId() != null) {
            stream.startNode(Attributes.iataId.name());
            _iataId.toXml(value.getIataId(),stream,context);
            stream.endNode();
        }
        
        if (value.getIcaoId() != null) {
            stream.startNode(Attributes.icaoId.name());
            _icaoId.toXml(value.getIcaoId(),stream,context);
            stream.endNode();
        }
        
        if (value.getDesignator() != null) {
            stream.startNode(Attributes.designator.name());
            _designator.toXml(value.getDesignator(),stream,context);
            stream.endNode();
        }
        
        if (value.getStates() != null) {
            stream.startNode(Attributes.states.name());
            _states.toXml(value.getStates(),stream,context);
            stream.endNode();
        }
    }
    
    @Override
    public Aerodrome fromXml(final XmlUnmarshaller stream, final XmlUnmarshallingContext context)
    {
        // Parent attributes are not read through a super.fromXml call; they arrive as child nodes
        // and reach the parent through the fallback in attributeFromXml.
        final Aerodrome value = new Aerodrome();

        // Each child is entered, handed to attributeFromXml, then left, so the cursor is back at
        // this element's level before the next child; an unrecognised name throws and ends the
        // loop.
        while (stream.hasMoreChildren()) {
            stream.moveDown();
            attributeFromXml(value,stream,context);
            stream.moveUp();
        }
        
        return value;
    }
    
    protected boolean attributeFromXml(final Aerodrome value, final XmlUnmarshaller stream, final XmlUnmarshallingContext context)
    {
        boolean result = false; // assume no attribute was processed

        Attributes attribute = null;
        try {
            // valueOf throws IllegalArgumentException for a name not in Attributes. It is caught,
            // and the node is then offered to the parent.
            attribute = Attributes.valueOf(stream.getNodeName());
            // A known name with no case, such as uuid, leaves result false; an
            // IllegalArgumentException thrown while reading a value inside a case is rethrown,
            // because attribute is already set.
            switch (attribute) {
            
            case iataId:
                value.setIataId((String)_iataId.fromXml(stream,context));
                result = true;
                break;
                
            case icaoId:
                value.setIcaoId((String)_icaoId.fromXml(stream,context));
                result = true;
                break;
                
            case designator:
                value.setDesignator((String)_designator.fromXml(stream,context));
                result = true;
                break;
                
            case states:
                value.setStates((AerodromeState[])_states.fromXml(stream,context));
                result = true;
                break;
            }
        } catch (IllegalArgumentException iae) {
            if (attribute != null) {
                throw iae;
            }
            // do nothing because we want to keep 'result' set to false
        }
        
        if (!result) 
            result = super.attributeFromXml(value,stream,context); // let our parent(s) handle it
        
        // Reached only when neither this class nor its parents recognised the node; for example, a
        // child named foo gives "No attribute foo in class Aerodrome".
        if (!result) throw new IllegalArgumentException("No attribute " + stream.getNodeName() + " in class " + Aerodrome.class.getSimpleName());

        return result;
    }
}
