/*
 * Converts AoiState objects to and from a binary stream and XML, adding one string,
 * airspaceIndicator, after everything ElementaryAirspaceStateMarshaller handles. Binary writing
 * and reading both call the parent first, so airspaceIndicator always comes last in the stream.
 * XML reading walks the child elements and dispatches each through attributeFromXml, which handles
 * airspaceIndicator itself and passes every other name to the parent.
 */
package selveria.cfmu.cua.domain.marshaller.env.as;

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
import selveria.cfmu.cua.domain.env.as.AoiState;

public class AoiStateMarshaller extends ElementaryAirspaceStateMarshaller {

   /**
    * Shared singleton; _airspaceIndicator stays null until initialise has run on it.
    */
   public static final AoiStateMarshaller instance = new AoiStateMarshaller(AoiState.class, false, false);

   /**
    * Only airspaceIndicator is matched in the switch; every other name here, such as spaceBlocks,
    * reaches the default branch and is left to the parent.
    */
   public enum Attributes {

      period,
      capacities,
      name,
      note,
      skipIn,
      skipOut,
      displayName,
      spaceBlocks,
      airspaceIndicator
   }
   public AttributeMarshaller<Attributes> _airspaceIndicator;

   protected AoiStateMarshaller(Class<?> type, boolean isAbstract, boolean isFinal) {
      super(type, isAbstract, isFinal);
   }

   public void initialise() {
      super.initialise();

      _airspaceIndicator = new AttributeMarshaller<Attributes>(StringTypeMarshaller.instance);
   }

   public void marshall(Object obj, BinaryMarshaller<?> os, MarshallingContext ctx) {

      // The parent writes its fields first; unmarshall reads them back in that same position
      // before reading airspaceIndicator.
      super.marshall(obj, os, ctx);

      AoiState v = AoiState.class.cast(obj);

      // String airspaceIndicator
      _airspaceIndicator.marshall(v.getAirspaceIndicator(), os, ctx);
   }

   public AoiState unmarshall(BinaryUnmarshaller<?> is, UnmarshallingContext ctx) {
      AoiState v = new AoiState();
      unmarshall(v, is, ctx);
      return v;
   }

   protected void unmarshall(AoiState v, BinaryUnmarshaller<?> is, UnmarshallingContext ctx) {

      super.unmarshall(v, is, ctx);

      // String airspaceIndicator
      v.setAirspaceIndicator((java.lang.String) _airspaceIndicator.unmarshall(is, ctx));
   }

   public void toXml(Object obj, XmlMarshaller os, XmlMarshallingContext ctx) {

      super.toXml(obj, os, ctx);

      AoiState v = AoiState.class.cast(obj);

      // String airspaceIndicator
      if (v.getAirspaceIndicator() != null) {
         // A null indicator produces no element, so on reading the setter is not called and the
         // field keeps what new AoiState() gives it.
         os.startNode(Attributes.airspaceIndicator.name());
         _airspaceIndicator.toXml(v.getAirspaceIndicator(), os, ctx);
         os.endNode();
      }
   }

   public AoiState fromXml(XmlUnmarshaller is, XmlUnmarshallingContext ctx) {

      AoiState v = new AoiState();

      while (is.hasMoreChildren()) {

         // Each moveDown is paired with moveUp so the loop advances over direct children only.
         is.moveDown();

         attributeFromXml(v, is, ctx);

         is.moveUp();
      }

      return v;
   }

   protected boolean attributeFromXml(AoiState v, XmlUnmarshaller is, XmlUnmarshallingContext ctx) {

      boolean hit = false;
      Attributes a = null;
      try {

         // An unknown name makes valueOf throw while a is still null, and the catch below swallows
         // only that case.
         a = Attributes.valueOf(is.getNodeName());

         switch (a) {
            case airspaceIndicator:
               // String airspaceIndicator
               v.setAirspaceIndicator((java.lang.String) _airspaceIndicator.fromXml(is, ctx));
               hit = true;
               break;
            default:
               break;
         }
      } catch (IllegalArgumentException e) {
         // Here the failure came from reading the airspaceIndicator value itself, so it is
         // propagated.
         if (a != null) {
            throw e;
         }
      }

      if (!hit) {
         hit = super.attributeFromXml(v, is, ctx);
      }

      // Example: an element named spaceBlocks misses the switch and succeeds only if the parent
      // accepts it; a name that neither accepts, such as foo, yields "No attribute foo in class
      // AoiState".
      if (!hit) {
         throw new IllegalArgumentException("No attribute " + is.getNodeName() + " in class AoiState");
      }

      return hit;
   }
}
