/*
 * Encodes and decodes a DistanceAtLocation made of two AerodromeDAL objects and an array of
 * PointDAL, all reference fields handed to attribute marshallers. The two aerodrome fields reuse
 * AerodromeDALMarshaller's type marshaller and the points use an ArrayTypeMarshaller wrapping
 * PointDALMarshaller's, so the element encoding lives in those classes. Binary marshall and
 * unmarshall process the fields in the fixed order adepDAL, adesDAL, DALPoints, with no presence
 * flags at this level. XML writes one child node per non-null field, and fromXml dispatches the
 * children by name through attributeFromXml. initialise must run first, since it creates the three
 * attribute marshallers.
 */
package selveria.cfmu.cua.domain.marshaller.flight.shared;

import selveria.cfmu.common.iem.marshaller.ArrayTypeMarshaller;
import selveria.cfmu.common.iem.marshaller.AttributeMarshaller;
import selveria.cfmu.common.iem.marshaller.BinaryMarshaller;
import selveria.cfmu.common.iem.marshaller.BinaryUnmarshaller;
import selveria.cfmu.common.iem.marshaller.ClassMarshaller;
import selveria.cfmu.common.iem.marshaller.MarshallingContext;
import selveria.cfmu.common.iem.marshaller.UnmarshallingContext;
import selveria.cfmu.common.iem.marshaller.XmlMarshaller;
import selveria.cfmu.common.iem.marshaller.XmlMarshallingContext;
import selveria.cfmu.common.iem.marshaller.XmlUnmarshaller;
import selveria.cfmu.common.iem.marshaller.XmlUnmarshallingContext;
import selveria.cfmu.cua.domain.flight.shared.AerodromeDAL;
import selveria.cfmu.cua.domain.flight.shared.DistanceAtLocation;
import selveria.cfmu.cua.domain.flight.shared.PointDAL;

/**
 * Marshaller for class {@link DistanceAtLocation}.
 */
public class DistanceAtLocationMarshaller extends ClassMarshaller {
   /**
    * List of attributes of the class.
    */
   public static enum Attributes {
      /**
       * These names are also the XML node names, including the capitalised DALPoints, so renaming
       * a constant changes the format.
       */
      adepDAL,
      adesDAL,
      DALPoints
   }

   public static final DistanceAtLocationMarshaller instance = new DistanceAtLocationMarshaller(DistanceAtLocation.class, false, false);


   protected DistanceAtLocationMarshaller(Class<?> type, boolean isAbstract, boolean isFinal) {
      super(type, isAbstract, isFinal);
   }

   public AttributeMarshaller<Attributes> _adepDAL;
   public AttributeMarshaller<Attributes> _adesDAL;
   public AttributeMarshaller<Attributes> _DALPoints;


   public void initialise() {
      super.initialise();

      // Both aerodrome fields share one element marshaller; only the XML node name tells the two
      // apart.
      _adepDAL = new AttributeMarshaller(AerodromeDALMarshaller.instance.getTypeMarshaller());
      _adesDAL = new AttributeMarshaller(AerodromeDALMarshaller.instance.getTypeMarshaller());
      // The array wrapper is built inside initialise, so each call to initialise creates a new
      // one.
      _DALPoints = new AttributeMarshaller(new ArrayTypeMarshaller(PointDALMarshaller.instance.getTypeMarshaller()));
   }

   public void marshall(Object o, BinaryMarshaller<?> stream, MarshallingContext context) {
      DistanceAtLocation value = DistanceAtLocation.class.cast(o);
      _adepDAL.marshall(value.getAdepDAL(), stream, context);
      _adesDAL.marshall(value.getAdesDAL(), stream, context);
      // No presence flags are written here, unlike the primitive fields in other marshallers; null
      // handling for these references is left to the attribute marshallers.
      _DALPoints.marshall(value.getDALPoints(), stream, context);
   }

   public DistanceAtLocation unmarshall(BinaryUnmarshaller<?> stream, UnmarshallingContext context) {
      DistanceAtLocation value = new DistanceAtLocation();
      unmarshall(value, stream, context);
      return value;
   }

   protected void unmarshall(DistanceAtLocation value, BinaryUnmarshaller<?> stream, UnmarshallingContext context) {
      // Reads follow the write order above, and the casts assume that each attribute marshaller
      // returns the type it was built with.
      value.setAdepDAL((AerodromeDAL) _adepDAL.unmarshall(stream, context));
      value.setAdesDAL((AerodromeDAL) _adesDAL.unmarshall(stream, context));
      value.setDALPoints((PointDAL[]) _DALPoints.unmarshall(stream, context));
   }

   public void toXml(Object o, XmlMarshaller stream, XmlMarshallingContext context) {
      DistanceAtLocation value = DistanceAtLocation.class.cast(o);
      // A null field produces no node, so fromXml leaves it at the default of a new
      // DistanceAtLocation.
      if (value.getAdepDAL() != null) {
         stream.startNode(Attributes.adepDAL.name());
         _adepDAL.toXml(value.getAdepDAL(), stream, context);
         stream.endNode();
      }
      if (value.getAdesDAL() != null) {
         stream.startNode(Attributes.adesDAL.name());
         _adesDAL.toXml(value.getAdesDAL(), stream, context);
         stream.endNode();
      }
      if (value.getDALPoints() != null) {
         stream.startNode(Attributes.DALPoints.name());
         // The whole array goes under a single DALPoints node, and the array marshaller decides
         // how its elements are laid out inside it.
         _DALPoints.toXml(value.getDALPoints(), stream, context);
         stream.endNode();
      }
   }

   public DistanceAtLocation fromXml(XmlUnmarshaller stream, XmlUnmarshallingContext context) {
      DistanceAtLocation value = new DistanceAtLocation();
      // Each pass steps into one child, reads it, and steps back up to reach the next sibling.
      while (stream.hasMoreChildren()) {
         stream.moveDown();
         attributeFromXml(value, stream, context);
         stream.moveUp();

      }
      return value;
   }

   protected boolean attributeFromXml(DistanceAtLocation value, XmlUnmarshaller stream, XmlUnmarshallingContext context) {
      boolean result = false;
      Attributes attribute = null;
      try {
         // For an unknown name such as "foo", valueOf throws before attribute is assigned, the
         // exception is swallowed, and the check below throws "No attribute foo in class
         // DistanceAtLocation".
         attribute = Attributes.valueOf(stream.getNodeName());
         switch (attribute) {
            case adepDAL:
               value.setAdepDAL((AerodromeDAL) _adepDAL.fromXml(stream, context));
               result = true;
               break;
            case adesDAL:
               value.setAdesDAL((AerodromeDAL) _adesDAL.fromXml(stream, context));
               result = true;
               break;
            case DALPoints:
               value.setDALPoints((PointDAL[]) _DALPoints.fromXml(stream, context));
               result = true;
               break;
         }
      }
      catch (IllegalArgumentException e) {
         // A known name whose nested value failed to parse rethrows the original exception instead
         // of reporting an unknown attribute.
         if (attribute != null) {
            throw e;
         }
         // Attribute is not accepted by that class
      }
      if (!result) {
         throw new IllegalArgumentException("No attribute " + stream.getNodeName() + " in class DistanceAtLocation");
      }
      return result;
   }
}
