/*
 * Converts LinguisticNote objects to and from a binary stream and an XML tree, handling the single
 * string field note. The shared instance must have had initialise called before any other method,
 * because that creates the _note field marshaller that every read and write goes through; until
 * then _note is null. The binary form always passes the note on, while the XML form writes a note
 * element only for a non-null note. Reading XML visits child elements one at a time and rejects
 * any element name that is not a known attribute.
 */
package selveria.cfmu.aixm51.iem.marshaller;

import selveria.cfmu.aixm51.iem.LinguisticNote;
import selveria.cfmu.common.iem.marshaller.AttributeMarshaller;
import selveria.cfmu.common.iem.marshaller.BinaryMarshaller;
import selveria.cfmu.common.iem.marshaller.BinaryUnmarshaller;
import selveria.cfmu.common.iem.marshaller.ClassMarshaller;
import selveria.cfmu.common.iem.marshaller.MarshallingContext;
import selveria.cfmu.common.iem.marshaller.StringTypeMarshaller;
import selveria.cfmu.common.iem.marshaller.UnmarshallingContext;
import selveria.cfmu.common.iem.marshaller.XmlMarshaller;
import selveria.cfmu.common.iem.marshaller.XmlMarshallingContext;
import selveria.cfmu.common.iem.marshaller.XmlUnmarshaller;
import selveria.cfmu.common.iem.marshaller.XmlUnmarshallingContext;

/**
 * Marshaller for class selveria.cfmu.aixm51.iem.LinguisticNote.
 */
public class LinguisticNoteMarshaller extends ClassMarshaller {
  /**
   * Shared instance that other marshallers refer to; its _note field stays null until initialise
   * runs.
   */
  public static final LinguisticNoteMarshaller instance = new LinguisticNoteMarshaller(
      LinguisticNote.class, false, false);

  /**
  * An enumeration of the ordered elements of LinguisticNote.
  */
  public enum Attributes {
      /**
       * Constant names double as XML element names: toXml writes them with name() and
       * attributeFromXml maps names back with valueOf, so renaming a constant changes the XML
       * format.
       */
      note
  }

  public AttributeMarshaller<Attributes> _note;

    /**
    * Class constructor
    *
    * @param type The type this marshaller is responsible marshalling instances of
    * @param isAbstract Is the class abstract?
    * @param isFinal Is the class final?
    */
    protected LinguisticNoteMarshaller(Class<?> type, boolean isAbstract,
        boolean isFinal) {
        super(type, isAbstract, isFinal);
    }

  public void initialise() {
    super.initialise();

    // The note is handled as a plain string by the shared StringTypeMarshaller, wrapped so it can
    // be treated as an attribute value.
    _note = new AttributeMarshaller<Attributes>(StringTypeMarshaller.instance);
  }

  public void marshall(Object o, BinaryMarshaller<?> stream,
      MarshallingContext context) {
    LinguisticNote value = LinguisticNote.class.cast(o);
    
    // Unlike toXml there is no null check here; the note goes to _note exactly as returned by the
    // getter.
    _note.marshall(value.getNote(), stream, context);
  }

  @Override
  public LinguisticNote unmarshall(BinaryUnmarshaller<?> stream,
      UnmarshallingContext context) {
    LinguisticNote value = new LinguisticNote();
    
    // The protected overload fills an instance it is given, so reading can also populate an object
    // created elsewhere.
    unmarshall(value, stream, context);
    
    return value;
  }

  protected void unmarshall(LinguisticNote value, BinaryUnmarshaller<?> stream,
     UnmarshallingContext context) {
    value.setNote((String) _note.unmarshall(stream, context));      
  }

  @Override
  public void toXml(Object o, XmlMarshaller stream, XmlMarshallingContext context) {
    LinguisticNote value = LinguisticNote.class.cast(o);
      
    // A null note produces no element at all, so reading the XML back leaves the note unset.
    if (value.getNote() != null) {
      stream.startNode(Attributes.note.name());
      _note.toXml(value.getNote(), stream, context);
      stream.endNode();
    }
  }
  
  @Override
  public LinguisticNote fromXml(XmlUnmarshaller stream, XmlUnmarshallingContext context) {
    LinguisticNote value = new LinguisticNote();
    
    // moveDown enters each child and moveUp returns to the parent, so the next hasMoreChildren
    // check sees the remaining siblings; child order is not checked, and a repeated note element
    // calls setNote again with the later value.
    while (stream.hasMoreChildren())  {
      stream.moveDown();
    
      attributeFromXml(value, stream, context);
    
      stream.moveUp();
    }
    
    return value;
  }

  protected boolean attributeFromXml(LinguisticNote value, XmlUnmarshaller stream, 
          XmlUnmarshallingContext context) {
      boolean result = false;

      Attributes attribute = null;
      try {
        // valueOf throws IllegalArgumentException for an unknown element name, which ends up as
        // the "No attribute" error. Any IllegalArgumentException raised while parsing the note
        // itself is passed on to the caller.
        attribute = Attributes.valueOf(stream.getNodeName());
        
        switch (attribute) {
        case note:
          value.setNote((String) _note.fromXml(stream, context));
          
          result = true;
          break;
        }
      }
      catch (IllegalArgumentException excep) {
        if (attribute != null) {
          throw excep;
        }
        ;
      }
      
      // Reached for an unknown element name, for example an element named text gives "No attribute
      // text in class LinguisticNote".
      if (!result) {
        throw new IllegalArgumentException("No attribute " +
            stream.getNodeName() + " in class LinguisticNote");
      }

      return result;
    }

}
