/*
 * Extends the geo Prism marshaller with a summary attribute for Prism objects, in both binary and
 * XML form. Each direction runs the base class first and then handles the summary, so the summary
 * is written after the inherited fields and read back after them. The local Attributes enum also
 * lists verticalRange and base, so those names pass valueOf here and are then handed to the base
 * class's attributeFromXml. fromXml builds the Prism itself and dispatches every child node
 * through this class's attributeFromXml.
 */
package selveria.cfmu.evita.iem.marshaller;

import selveria.cfmu.common.iem.marshaller.AttributeMarshaller;
import selveria.cfmu.common.iem.marshaller.BinaryMarshaller;
import selveria.cfmu.common.iem.marshaller.BinaryUnmarshaller;
import selveria.cfmu.common.iem.marshaller.MarshallingContext;
import selveria.cfmu.common.iem.marshaller.UnmarshallingContext;
import selveria.cfmu.common.iem.marshaller.XmlMarshaller;
import selveria.cfmu.common.iem.marshaller.XmlMarshallingContext;
import selveria.cfmu.common.iem.marshaller.XmlUnmarshaller;
import selveria.cfmu.common.iem.marshaller.XmlUnmarshallingContext;
import selveria.cfmu.evita.iem.Prism;
import selveria.cfmu.evita.iem.PrismSummary;

/**
 * Prism class marshaller
 */
@SuppressWarnings("all")
public final class PrismMarshaller extends selveria.cfmu.geo.iem.marshaller.PrismMarshaller {
   /**
    * Protected constructor.
    */
   protected PrismMarshaller(Class<?> type, boolean isAbstract, boolean isFinal) {
      super(type, isAbstract, isFinal);
   }
   
   /**
    * Prism marshaller singleton.
    */
   public final static PrismMarshaller instance = new PrismMarshaller(Prism.class, false, true);

   /**
    * Class instance initialisation.
    */
   @Override
   public void initialise() {
      super.initialise();
      // The summary is marshalled with the PrismSummary type marshaller, assigned after the base
      // class has set up its own attributes.
      _summary = new AttributeMarshaller<Attributes>(PrismSummaryMarshaller.instance.getTypeMarshaller());
   }
   
   //
   // Class specific
   //
   
   /**
    * Attribute enumeration.
    */
   public static enum Attributes {
      /**
       * Prism.verticalRange attribute.
       */
      verticalRange,
      
      /**
       * Prism.base attribute.
       */
      base,
      
      /**
       * Prism.summary attribute.
       */
      summary
   };
   
   /**
    * Prism.summary attribute.
    */
   public AttributeMarshaller<Attributes> _summary;

   //
   // Marshaller operations
   //

   /**
    * Object marshalling.
    */
   @Override
   public void marshall(Object object, BinaryMarshaller<?> stream, MarshallingContext context) {
      // The base fields must be written first, because unmarshall calls the base reader before
      // reading the summary; swapping either order would misalign the stream.
      super.marshall(object, stream, context);
      Prism value = Prism.class.cast(object);
      _summary.marshall(value.getSummary(), stream, context);
   }

   //
   // UnmarshalObject operations
   //

   /**
    * Object unmarshalling.
    */
   @Override
   public Prism unmarshall(BinaryUnmarshaller<?> stream, UnmarshallingContext context) {
      // A Prism is created here rather than by the base class, so the result is this subclass with
      // both the inherited fields and the summary filled in.
      Prism value = new Prism();
      unmarshall(value, stream, context);
      return value;
   }

   /**
    * Initialised object unmarshalling.
    */
   protected void unmarshall(Prism value, BinaryUnmarshaller<?> stream, UnmarshallingContext context) {
      super.unmarshall(value, stream, context);
      value.setSummary((PrismSummary) _summary.unmarshall(stream, context));
   }

   //
   // XmlMarshaller operations
   //

   /**
    * Object XML marshalling.
    */
   @Override
   public void toXml(Object object, XmlMarshaller stream, XmlMarshallingContext context) {
      super.toXml(object, stream, context);
      Prism value = Prism.class.cast(object);
      // A null summary is omitted, so the XML then holds only the base attributes' nodes.
      if (value.getSummary() != null) {
         stream.startNode(Attributes.summary.name());
         _summary.toXml(value.getSummary(), stream, context);
         stream.endNode();
      }
   }

   //
   // XmlUnmarshaller operations
   //

   /**
    * Object XML unmarshalling.
    */
   @Override
   public Prism fromXml(XmlUnmarshaller stream, XmlUnmarshallingContext context) {
      Prism value = new Prism();
      // The base fromXml is not called. Each child goes to attributeFromXml below, which passes
      // names other than summary to the base class.
      while (stream.hasMoreChildren()) {
         stream.moveDown();
         attributeFromXml(value, stream, context);
         stream.moveUp();
      }
      return value;
   }

   /**
    * Attribute XML unmarshalling.
    */
   protected boolean attributeFromXml(Prism value, XmlUnmarshaller stream, XmlUnmarshallingContext context) {
      boolean result = false;
      Attributes attribute = null;
      try {
         // For summary the value is set and result becomes true. For verticalRange or base,
         // valueOf succeeds but no case matches, so result stays false and the base class handles
         // the node. For a name not in this enum, the IllegalArgumentException is swallowed
         // because attribute is still null, and the name also goes to the base class. Only if the
         // base class returns false is the No attribute error thrown.
         attribute = Attributes.valueOf(stream.getNodeName());
         switch(attribute) {
            case summary:
               value.setSummary((PrismSummary) _summary.fromXml(stream, context));
               result = true;
         }
      }
      catch(IllegalArgumentException e) {
         if (attribute != null) {
            throw e;
         }
      }
      if (!result) {
         result = super.attributeFromXml(value, stream, context);
      }
      if (!result) {
         throw new IllegalArgumentException("No attribute " + stream.getNodeName() + " in class Prism");
      }
      return result;
   }
}
