/*
 * Marshals TerminalProcedureStarRouteState, extending the terminal-procedure marshaller with one
 * extra attribute, initialApproachFix. In binary form that attribute is written after everything
 * the parent writes and read back at the same position, with no presence flag of its own. In XML
 * it becomes a child node only when it is non-null. When reading XML, each node name is first
 * checked against initialApproachFix, and any other name falls through to the parent's
 * attributeFromXml chain.
 */
package selveria.cfmu.cua.domain.marshaller.env.rt;

import selveria.cfmu.airspace.iem.EnvObjectHeader;
import selveria.cfmu.airspace.iem.marshaller.EnvObjectHeaderMarshaller;
import selveria.cfmu.common.iem.marshaller.AttributeMarshaller;
import selveria.cfmu.common.iem.marshaller.BinaryMarshaller;
import selveria.cfmu.common.iem.marshaller.BinaryUnmarshaller;
import selveria.cfmu.common.iem.marshaller.MarshallingContext;
import selveria.cfmu.common.iem.marshaller.UnmarshallingContext;
import selveria.cfmu.common.iem.marshaller.XmlMarshaller;
import selveria.cfmu.common.iem.marshaller.XmlMarshallingContext;
import selveria.cfmu.common.iem.marshaller.XmlUnmarshaller;
import selveria.cfmu.common.iem.marshaller.XmlUnmarshallingContext;
import selveria.cfmu.cua.domain.env.rt.TerminalProcedureStarRouteState;

public class TerminalProcedureStarRouteStateMarshaller extends TerminalProcedureRouteStateMarshaller {
    public static final TerminalProcedureStarRouteStateMarshaller instance = new TerminalProcedureStarRouteStateMarshaller(TerminalProcedureStarRouteState.class,false,false); 

    /**
     * Holds the EnvObjectHeader type marshaller for the approach fix. It is assigned in
     * initialise, after the parent's marshallers have been created.
     */
    public AttributeMarshaller<Attributes> _initialApproachFix;

    public enum Attributes {period,completeTrack,completeRouteSegmentUuids,restrictions,trackPortionsDown,trackPortionsUp,autoDSTChangeEnabled,vlPortions,
            length,note,aerodrome,aerodromeRunways,connectingPoints,aircraftTypeRestricted,connectedToAllRunways,synonyms,virtualLength,initialApproachFix}

    /**
     * Base constructor
     */
    protected TerminalProcedureStarRouteStateMarshaller(Class<?> type,boolean isAbstract,boolean isFinal) {
        super(type,isAbstract,isFinal);
    }

    @Override
    public void initialise() {
        super.initialise();
        _initialApproachFix = new AttributeMarshaller<Attributes>( EnvObjectHeaderMarshaller.instance.getTypeMarshaller() );
    }

    @Override
    public void marshall(Object o, BinaryMarshaller<?> stream, MarshallingContext context) {
        super.marshall(o,stream,context);
        
        TerminalProcedureStarRouteState value = TerminalProcedureStarRouteState.class.cast(o);
        // Written last, after all the parent attributes, so it must also be read last, as
        // unmarshall does below.
        _initialApproachFix.marshall(value.getInitialApproachFix(),stream,context);
    }

    public TerminalProcedureStarRouteState unmarshall(BinaryUnmarshaller<?> stream, UnmarshallingContext context) {
        TerminalProcedureStarRouteState value = new TerminalProcedureStarRouteState();
        unmarshall(value,stream,context);
        return value;
    }
    
    protected void unmarshall(TerminalProcedureStarRouteState value, BinaryUnmarshaller<?> stream,
                                     UnmarshallingContext context) {
        super.unmarshall(value,stream,context);
        
        // This read runs only after the parent overload has consumed every inherited and
        // terminal-procedure field from the stream.
        value.setInitialApproachFix( (EnvObjectHeader)_initialApproachFix.<EnvObjectHeader>unmarshall(stream, context) );
    }
    
    @Override
    public void toXml(Object o, XmlMarshaller stream, XmlMarshallingContext context) {
        super.toXml(o,stream,context);
        
        TerminalProcedureStarRouteState value = TerminalProcedureStarRouteState.class.cast(o);
        // A null approach fix produces no node, so when reading, setInitialApproachFix is never
        // called for it.
        if (value.getInitialApproachFix() != null) {
            stream.startNode(Attributes.initialApproachFix.name());
            _initialApproachFix.toXml(value.getInitialApproachFix(),stream,context);
            stream.endNode();
        }
    }

    public TerminalProcedureStarRouteState fromXml(XmlUnmarshaller stream, XmlUnmarshallingContext context) {
        TerminalProcedureStarRouteState value = new TerminalProcedureStarRouteState();
        while (stream.hasMoreChildren()) {
            stream.moveDown();
            attributeFromXml(value,stream,context);
            stream.moveUp();
        }
        return value;
    }
    
    protected boolean attributeFromXml(TerminalProcedureStarRouteState value, XmlUnmarshaller stream,
                                       XmlUnmarshallingContext context) {
       boolean result = false;
       Attributes attribute = null;
       try {
           // The parent's attribute names are also constants of this enum, so valueOf succeeds for
           // them. They reach the default branch with result still false and are then passed to
           // the superclass.
           attribute = Attributes.valueOf(stream.getNodeName());
           switch(attribute) {
           case initialApproachFix: 
                value.setInitialApproachFix( _initialApproachFix.<EnvObjectHeader>fromXml(stream, context) );
                result = true;
                break;
           default: break;
           }
       } catch (IllegalArgumentException e) {
           // A recognised name whose value fails to parse is rethrown. An unrecognised name leaves
           // attribute null, and lookup continues in the parent.
           if (attribute != null) {
               throw e;
           }
       }
       if (!result) {
           // This calls the parent overload taking a TerminalProcedureRouteState. That overload
           // handles the seven terminal-procedure names and then defers further up for the
           // inherited route-state names.
           result = super.attributeFromXml(value,stream,context);
       }
       if (!result) {
           // The message names the STAR class, but the parent's own check throws first for any
           // name that no class in the chain recognises.
           throw new IllegalArgumentException("No attribute " + stream.getNodeName() + " in class TerminalProcedureStarRouteState");
       }
       return result;
    }
}
