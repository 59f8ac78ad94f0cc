/*
 * Adds the states array to the conversions inherited from TerminalProcedureRouteMarshaller and
 * produces SidRoute objects. Every conversion runs the superclass part first and then handles
 * states. In binary, states is one trailing array; in XML, it is a states element written only
 * when the array is non-null. When reading XML, each child element is tried against states and
 * otherwise handed to the superclass.
 */
package selveria.cfmu.cua.domain.marshaller.env.rt;

import selveria.cfmu.common.iem.marshaller.ArrayTypeMarshaller;
import selveria.cfmu.common.iem.marshaller.AttributeMarshaller;
import selveria.cfmu.common.iem.marshaller.BinaryMarshaller;
import selveria.cfmu.common.iem.marshaller.BinaryUnmarshaller;
import selveria.cfmu.common.iem.marshaller.MarshallingContext;
import selveria.cfmu.common.iem.marshaller.UnmarshallingContext;
import selveria.cfmu.common.iem.marshaller.XmlMarshaller;
import selveria.cfmu.common.iem.marshaller.XmlMarshallingContext;
import selveria.cfmu.common.iem.marshaller.XmlUnmarshaller;
import selveria.cfmu.common.iem.marshaller.XmlUnmarshallingContext;
import selveria.cfmu.cua.domain.env.rt.SidRoute;

public class SidRouteMarshaller extends TerminalProcedureRouteMarshaller {

   /**
    * Shared instance; the states marshaller is built in initialise.
    */
   public static final SidRouteMarshaller instance = new SidRouteMarshaller(SidRoute.class, false, false);

   /**
    * The SidRoute Attributes symbolic names 
    */
   public enum Attributes {
      /**
       * Only states has a case in attributeFromXml; the other names match valueOf but are left to
       * the superclass.
       */
      uuid,
      uid,
      bid,
      icaoId,
      nonIcaoId,
      states
   }

   public AttributeMarshaller<Attributes> _states;

   protected SidRouteMarshaller(Class<?> type, boolean isAbstract, boolean isFinal) {
      super(type, isAbstract, isFinal);
   }

   @Override
   public void initialise() {
   
      super.initialise();
      // Array elements are encoded with the type marshaller taken from
      // TerminalProcedureSidRouteStateMarshaller, so the element format is defined there.
      _states = new AttributeMarshaller<Attributes>(new ArrayTypeMarshaller(TerminalProcedureSidRouteStateMarshaller.instance.getTypeMarshaller()));
   }

   @Override
   public void marshall(Object object, BinaryMarshaller<?> stream, MarshallingContext context) {

      // Superclass fields come first and states last; unmarshall reads them in the same order.
      super.marshall(object, stream, context);
      SidRoute value = SidRoute.class.cast(object);
         _states.marshall(value.getStates(), stream, context);
   }

   @Override
   public SidRoute unmarshall(BinaryUnmarshaller<?> stream, UnmarshallingContext context) {

      SidRoute value = new SidRoute();
      unmarshall(value, stream, context);
      return value;
   }

   protected void unmarshall(SidRoute value, BinaryUnmarshaller<?> stream, UnmarshallingContext context) {
      // States are read only after the superclass fields, matching the write order in marshall.
      super.unmarshall(value, stream, context);
         value.setStates((selveria.cfmu.cua.domain.env.rt.TerminalProcedureSidRouteState[]) _states.unmarshall(stream, context));
   }

   @Override
   public void toXml(Object object, XmlMarshaller stream, XmlMarshallingContext context) {

      super.toXml(object, stream, context);
      SidRoute value = SidRoute.class.cast(object);
      // A null states array leaves no element.
      if (value.getStates() != null) {
         stream.startNode(Attributes.states.name());
         _states.toXml(value.getStates(), stream, context);
         stream.endNode();
      }
   }

   @Override
   public SidRoute fromXml(XmlUnmarshaller stream, XmlUnmarshallingContext context) {

      // The superclass fromXml is not called, so inherited elements reach the superclass only
      // through the fallback in attributeFromXml.
      SidRoute value = new SidRoute();
      while (stream.hasMoreChildren()) {
         stream.moveDown();
         attributeFromXml(value, stream, context);
         stream.moveUp();
      }
      return value;
   }

   protected boolean attributeFromXml(SidRoute value, XmlUnmarshaller stream, XmlUnmarshallingContext context) {
      boolean ok = false;
      Attributes attribute = null;
      try {
         attribute = Attributes.valueOf(stream.getNodeName());
         switch (attribute) {
           case states:
            {
              value.setStates((selveria.cfmu.cua.domain.env.rt.TerminalProcedureSidRouteState[]) _states.fromXml(stream, context));
              ok = true;
              break;
            }
         }
      } catch (IllegalArgumentException e) {
         // A matched name whose value failed to parse is rethrown; an unmatched name is swallowed
         // and passed on below.
         if (attribute != null) {
            throw e;
         }
         // It's ok, not one Attribute value
      }
      // For example an icaoId element matches the enum but has no case here, so ok stays false and
      // TerminalProcedureRouteMarshaller handles it.
      if (!ok) {
         ok = super.attributeFromXml(value, stream, context);
      }
      if (!ok) {
         throw new IllegalArgumentException("No attribute " + stream.getNodeName() + " in class SidRoute");
      }
      return ok;
   }


}
