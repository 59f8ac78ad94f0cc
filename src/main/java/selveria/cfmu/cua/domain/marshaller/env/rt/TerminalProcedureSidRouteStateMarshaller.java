/*
 * Marshaller for TerminalProcedureSidRouteState that adds no attributes of its own. Each binary
 * and XML method delegates to TerminalProcedureRouteStateMarshaller, so a SID state has the same
 * byte layout and XML child nodes as its parent type. Only unmarshall and fromXml do work of their
 * own: they create a TerminalProcedureSidRouteState so that the inherited reading logic fills the
 * SID subtype.
 */
package selveria.cfmu.cua.domain.marshaller.env.rt;

import selveria.cfmu.common.iem.marshaller.BinaryMarshaller;
import selveria.cfmu.common.iem.marshaller.BinaryUnmarshaller;
import selveria.cfmu.common.iem.marshaller.MarshallingContext;
import selveria.cfmu.common.iem.marshaller.UnmarshallingContext;
import selveria.cfmu.common.iem.marshaller.XmlMarshaller;
import selveria.cfmu.common.iem.marshaller.XmlMarshallingContext;
import selveria.cfmu.common.iem.marshaller.XmlUnmarshaller;
import selveria.cfmu.common.iem.marshaller.XmlUnmarshallingContext;
import selveria.cfmu.cua.domain.env.rt.TerminalProcedureSidRouteState;

public class TerminalProcedureSidRouteStateMarshaller extends TerminalProcedureRouteStateMarshaller {
    public static final TerminalProcedureSidRouteStateMarshaller instance = new TerminalProcedureSidRouteStateMarshaller(TerminalProcedureSidRouteState.class,false,false); 

    /**
     * The same constants as the parent's enum. The attributeFromXml method here never consults it
     * and leaves every name to the parent.
     */
    public enum Attributes {period,completeTrack,completeRouteSegmentUuids,restrictions,trackPortionsDown,trackPortionsUp,autoDSTChangeEnabled,vlPortions,
            length,note,aerodrome,aerodromeRunways,connectingPoints,aircraftTypeRestricted,connectedToAllRunways,synonyms,virtualLength}

    /**
     * Base constructor
     */
    protected TerminalProcedureSidRouteStateMarshaller(Class<?> type,boolean isAbstract,boolean isFinal) {
        super(type,isAbstract,isFinal);
    }

    @Override
    public void initialise() {
        super.initialise();
    }

    @Override
    public void marshall(Object o, BinaryMarshaller<?> stream, MarshallingContext context) {
        super.marshall(o,stream,context);
    }

    public TerminalProcedureSidRouteState unmarshall(BinaryUnmarshaller<?> stream, UnmarshallingContext context) {
        TerminalProcedureSidRouteState value = new TerminalProcedureSidRouteState();
        unmarshall(value,stream,context);
        return value;
    }
    
    protected void unmarshall(TerminalProcedureSidRouteState value, BinaryUnmarshaller<?> stream,
                                     UnmarshallingContext context) {
        // This calls the parent's protected unmarshall that takes a TerminalProcedureRouteState,
        // which reads the inherited attributes and then the seven terminal-procedure attributes in
        // the parent's order.
        super.unmarshall(value,stream,context);
    }
    
    @Override
    public void toXml(Object o, XmlMarshaller stream, XmlMarshallingContext context) {
        super.toXml(o,stream,context);
    }

    public TerminalProcedureSidRouteState fromXml(XmlUnmarshaller stream, XmlUnmarshallingContext context) {
        TerminalProcedureSidRouteState value = new TerminalProcedureSidRouteState();
        while (stream.hasMoreChildren()) {
            stream.moveDown();
            // Because value is statically a TerminalProcedureSidRouteState, this call picks this
            // class's attributeFromXml overload, which delegates every node to the parent.
            attributeFromXml(value,stream,context);
            stream.moveUp();
        }
        return value;
    }
    
    protected boolean attributeFromXml(TerminalProcedureSidRouteState value, XmlUnmarshaller stream,
                                       XmlUnmarshallingContext context) {
       boolean result = false;
       if (!result) {
           // Every attribute name is resolved by the parent chain. For an unknown name, the parent
           // throws its own IllegalArgumentException, whose message names
           // TerminalProcedureRouteState.
           result = super.attributeFromXml(value,stream,context);
       }
       if (!result) {
           throw new IllegalArgumentException("No attribute " + stream.getNodeName() + " in class TerminalProcedureSidRouteState");
       }
       return result;
    }
}
