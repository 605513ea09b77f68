/*
 * Declares a SAX content handler that also holds a representation builder and an atomic system
 * through paired setters and getters.
 */
package net.sf.torbevel.xml;

import net.sf.torbevel.builder.AtomProxy;
import net.sf.torbevel.builder.RepresentationBuilder;
import net.sf.torbevel.model.AtomicSystem;

import org.xml.sax.ContentHandler;

public interface FlexMolHandler
  extends ContentHandler
{
  public void setRepresentationBuilder( RepresentationBuilder builder );
  public RepresentationBuilder getRepresentationBuilder();
  public void setAtomicSystem( AtomicSystem as );
  public AtomicSystem getAtomicSystem();
  public String getCurrentElement();
  /**
   * Looks up an atom proxy by its string id.
   */
  public AtomProxy getAtomProxy( String id );
}
