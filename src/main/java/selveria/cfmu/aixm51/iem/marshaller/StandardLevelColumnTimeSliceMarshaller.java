/*
 * Reads and writes StandardLevelColumnTimeSlice objects, adding two fields, series and levelTable,
 * to what FeatureTimeSliceMarshaller handles. initialise must run before any read or write,
 * because it creates the two attribute marshallers that the other methods use. In the binary form
 * the superclass fields come first, then series, then levelTable, and unmarshall reads them back
 * in that same order. In XML each non-null field becomes a child element named after its
 * Attributes constant. attributeFromXml matches child names against that enum before falling back
 * to the superclass.
 */
package selveria.cfmu.aixm51.iem.marshaller;

import selveria.cfmu.aixm51.iem.CodeLevelSeriesType;
import selveria.cfmu.aixm51.iem.GmlIdentifier;
import selveria.cfmu.aixm51.iem.StandardLevelColumnTimeSlice;
import selveria.cfmu.common.iem.marshaller.AttributeMarshaller;
import selveria.cfmu.common.iem.marshaller.BinaryMarshaller;
import selveria.cfmu.common.iem.marshaller.BinaryUnmarshaller;
import selveria.cfmu.common.iem.marshaller.EnumTypeMarshaller;
import selveria.cfmu.common.iem.marshaller.MarshallingContext;
import selveria.cfmu.common.iem.marshaller.UnmarshallingContext;
import selveria.cfmu.common.iem.marshaller.XmlMarshaller;
import selveria.cfmu.common.iem.marshaller.XmlMarshallingContext;
import selveria.cfmu.common.iem.marshaller.XmlUnmarshaller;
import selveria.cfmu.common.iem.marshaller.XmlUnmarshallingContext;

public final class StandardLevelColumnTimeSliceMarshaller extends
                                                        FeatureTimeSliceMarshaller {

   public enum Attributes {

      /**
       * The constant names double as XML element names: toXml writes series.name() and
       * levelTable.name(), and attributeFromXml maps a name back with valueOf. Renaming a constant
       * therefore changes the XML format.
       */
      interpretation, validTime, gmlId, featureLifetime, permDeltaProperties, series, levelTable
   }

   //Singleton
   public final static
         StandardLevelColumnTimeSliceMarshaller instance = new StandardLevelColumnTimeSliceMarshaller(
                                                                                                         StandardLevelColumnTimeSlice.class,
                                                                                                         false,
                                                                                                         true);

   protected StandardLevelColumnTimeSliceMarshaller(
                                                         Class<?> type,
                                                         boolean isAbstract,
                                                         boolean isFinal) {
      super(type, isAbstract, isFinal);
   }

   /**
    * Null until initialise runs; series values go through an enum marshaller built on
    * CodeLevelSeriesTypeMarshaller.
    */
   public AttributeMarshaller<Attributes> _series;

   /**
    * Also null until initialise runs. The level table is held as a GmlIdentifier and handled by
    * the type marshaller of GmlIdentifierMarshaller.
    */
   public AttributeMarshaller<Attributes> _levelTable;

   public void initialise() {
      // Superclass setup runs first, so the inherited marshallers exist before these two are
      // added.
      super.initialise();

      _series = new AttributeMarshaller<Attributes>(
            new EnumTypeMarshaller(CodeLevelSeriesTypeMarshaller.instance));

      _levelTable = new AttributeMarshaller<Attributes>(
            GmlIdentifierMarshaller.instance.getTypeMarshaller());
   }

   public void marshall(
                        Object o,
                        BinaryMarshaller<?> stream,
                        MarshallingContext context) {
      super.marshall(o, stream, context);

      StandardLevelColumnTimeSlice v = StandardLevelColumnTimeSlice.class.cast(o);

      // Order matters here. unmarshall reads series and then levelTable right after the superclass
      // fields, so swapping these two lines would misread every stored slice.
      _series.marshall(v.getSeries(), stream, context);

      _levelTable.marshall(v.getLevelTable(), stream, context);
   }

   public StandardLevelColumnTimeSlice unmarshall(
                                                       BinaryUnmarshaller<?> stream,
                                                       UnmarshallingContext context) {

      StandardLevelColumnTimeSlice v = new StandardLevelColumnTimeSlice();

      unmarshall(v, stream, context);

      return v;
   }

   protected void unmarshall(
                             StandardLevelColumnTimeSlice v,
                             BinaryUnmarshaller<?> stream,
                             UnmarshallingContext context) {

      super.unmarshall(v, stream, context);

      v.setSeries((CodeLevelSeriesType) _series.unmarshall(stream, context));

      v.setLevelTable((GmlIdentifier) _levelTable.unmarshall(stream, context));
   }

   public void toXml(
                     Object o,
                     XmlMarshaller stream,
                     XmlMarshallingContext context) {
      super.toXml(o, stream, context);

      StandardLevelColumnTimeSlice v = StandardLevelColumnTimeSlice.class.cast(o);

      // Null fields are left out of the XML; when reading, a missing element means the setter is
      // never called.
      if (v.getSeries() != null) {
         stream.startNode(Attributes.series.name());
         _series.toXml(v.getSeries(), stream, context);
         stream.endNode();
      }

      if (v.getLevelTable() != null) {
         stream.startNode(Attributes.levelTable.name());
         _levelTable.toXml(v.getLevelTable(), stream, context);
         stream.endNode();
      }
   }

   public StandardLevelColumnTimeSlice fromXml(
                                                    XmlUnmarshaller stream,
                                                    XmlUnmarshallingContext context) {

      StandardLevelColumnTimeSlice v = new StandardLevelColumnTimeSlice();

      while (stream.hasMoreChildren()) {
         stream.moveDown();
         attributeFromXml(v, stream, context);
         stream.moveUp();
      }

      return v;
   }

   protected boolean attributeFromXml(
                                      StandardLevelColumnTimeSlice v,
                                      XmlUnmarshaller stream,
                                      XmlUnmarshallingContext context)
                                                                      throws
                                                                      IllegalArgumentException {

      boolean result = false;

      // a stays null while valueOf fails. This lets the catch below tell an unknown element name
      // apart from an error thrown while reading the value of a known element.
      Attributes a = null;
      try {
         a = Attributes.valueOf(stream.getNodeName());
         switch (a) {
         case series:
            // An IllegalArgumentException thrown while reading a value is passed on to the
            // caller.
            v.setSeries((CodeLevelSeriesType) _series.fromXml(stream, context));
            result = true;
            break;
         case levelTable:
            v.setLevelTable((GmlIdentifier) _levelTable.fromXml(stream, context));
            result = true;
            break;
         // Inherited names such as interpretation or validTime are valid constants but land here,
         // leaving result false so that the superclass reads them.
         default:
            // nothing to do
         }
      }
      catch (IllegalArgumentException e) {
         if (a != null) {
            throw e;
         }
         // not an attribute of this class: left to the superclass
      }

      if (!result) {
         result = super.attributeFromXml(v, stream, context);
      }

      // Example: a child named foo makes valueOf throw, a stays null, and the exception is
      // dropped. If the superclass then also returns false, this message names foo.
      if (!result) {
         throw new IllegalArgumentException(
               "No attribute "
                     + stream.getNodeName()
                     + " in class StandardLevelColumnTimeSlice");
      }

      return result;
   }

}
